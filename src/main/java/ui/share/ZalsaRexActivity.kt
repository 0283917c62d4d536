/*
 * Hosts a ZalsaRexFragment under a toolbar whose navigation button finishes the activity, and
 * offers back presses to the hosted fragment first. On a fresh start it reads ZalsaRexData from
 * the intent extra and installs the fragment; on recreation it leaves fragment restoration to the
 * fragment manager. It reports RESULT_OK to the caller once setup completes.
 */
package ui.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import api.operations.AppResources
import app.mvp.base.BaseMVPActivity
import app.mvp.base.BaseMVPFragment
import app.mvp.base.PageView
import app.sharing.ZalsaRexFragment
import app.zalsarex.ZalsaRexData
import app.databinding.FragmentHostBinding2
import pl.lanvovio.dietandtraining.ui.compliments.ComplimentsActivity

abstract class ZalsaRexActivity: BaseMVPActivity(), PageView {
    /**
     * The fragment gets first refusal: default back handling runs only when the container holds no
     * fragment or handlesBackPress returns false.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager
                .findFragmentById(AppResources.ViewIds.fragmentContainer) as BaseMVPFragment?

        if (fragment == null) {
            super.onBackPressed()
        } else {
            if (!fragment.handlesBackPress())
                super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBars(resources.getBoolean(AppResources.ColorIds.lightStatusBar))

        val binding = DataBindingUtil.setContentView(
                this, AppResources.LayoutIds.activityZalsaRex
        ) as FragmentHostBinding2

        binding.toolbar.titleText.text = getString(AppResources.ResourceIds.zalsaRexTitle)

        binding.toolbar.navigationButton.apply {
            visibility = View.VISIBLE
        }
        binding.toolbar.setNavigationVisible(true)
        binding.toolbar.navigationButton.setOnClickListener { closeOnIconClick(it) }

        // Skipped on recreation because the fragment manager restores the existing fragment
        // itself.
        if (savedInstanceState == null) {
            // Without the extra, onCreate returns here, skipping both the fragment setup and
            // setResult.
            val data = intent.getParcelableExtra<ZalsaRexData>("EXTRA_WORKOUT_SHARE_DATA") ?: return
            val fragment = supportFragmentManager
                    .findFragmentById(AppResources.ViewIds.fragmentContainer) as ZalsaRexFragment?

            if (fragment == null) {
                supportFragmentManager.beginTransaction()
                        .replace(AppResources.ViewIds.fragmentContainer, ZalsaRexFragment.newInstance(data))
                        .commit()
            } else {
                supportFragmentManager.beginTransaction()
                        .replace(AppResources.ViewIds.fragmentContainer, fragment)
                        .commit()
            }
        }

        setResult(Activity.RESULT_OK)
    }

    private fun closeOnIconClick(view: View) = finish()

    companion object {
        // Targets ComplimentsActivity and stores zalsaRexData under the key that onCreate reads.
        fun createIntent(context: Context, zalsaRexData: ZalsaRexData): Intent {
            val intent = Intent(context, ComplimentsActivity::class.java)
            intent.putExtra("EXTRA_WORKOUT_SHARE_DATA", zalsaRexData)

            return intent
        }
    }
}
