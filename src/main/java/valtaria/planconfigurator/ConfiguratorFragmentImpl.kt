/*
 * Concrete Hilt-injectable fragment that takes all its screen behavior from
 * PlanConfiguratorFragment.
 */
package valtaria.planconfigurator

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(PlanConfiguratorFragment::class)
class ConfiguratorFragmentImpl : Hilt_ConfiguratorFragmentImpl()
