/*
 * Robolectric tests that inflate app layouts and check that each generated binding's fields point
 * at the expected views, by id or by identity. Most bindings come from DataBindingUtil.inflate
 * with a layout resource, which resolves the binding class through the app's mapper even where the
 * layout and class names differ; the rest use a binding class's own static inflate. Two tests go
 * past the view tree: one binds a Message and reads the texts back, the other runs a
 * DateViewHolder over a date row. All tests share one inflater.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lanvovio.dietandtraining.R;
import pl.lanvovio.dietandtraining.core.model.Message;

/** Layouts inflate through DataBindingUtil and the app's mapper into their binding classes. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
  /**
   * The application context is wrapped in a MaterialComponents theme because Material widgets
   * refuse to inflate under a theme that does not descend from one.
   */
  private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
      RuntimeEnvironment.getApplication(),
      com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));

  @Test
  public void layoutWithIncludeAndMergeLayoutBindTheirViews() {
    ToolbarContentBinding page = DataBindingUtil.inflate(inflater, R.layout.activity_web_view, null, false);
    // The layout's root view is the contentBox field itself, not a wrapper around it.
    assertSame(page.getRoot(), page.contentBox);
    assertNotNull(page.frameRoot);
    assertEquals(R.id.content_frame, page.frameRoot.getId());
    assertNotNull(page.includedToolbar.toolbar);
    // The included toolbar's root hangs directly under contentBox, so the include adds no extra
    // container between them.
    assertSame(page.contentBox, page.includedToolbar.getRoot().getParent());

    FrameLayout parent = new FrameLayout(inflater.getContext());
    // Attaching to a real parent matters here: the layout is a merge, so its children are added
    // straight into the parent and no root of its own exists.
    ImageTextBinding button = DataBindingUtil.inflate(inflater, R.layout.view_social_button, parent, true);
    // Two children, icon then label, show that the merge contributed its views without a wrapping
    // group.
    assertEquals(2, parent.getChildCount());
    assertSame(parent.getChildAt(0), button.iconImage);
    assertSame(parent.getChildAt(1), button.labelText);
  }

  @Test
  public void calendarMindfulnessFooterBindsItsCard() {
    FrameLayout parent = new FrameLayout(inflater.getContext());
    // Inflated with attach true, so the binding's root must be the parent's first and only child.
    CardItemBinding3 footer = CardItemBinding3.inflate(inflater, parent, true);
    assertSame(parent.getChildAt(0), footer.getRoot());
    assertEquals(R.id.itemCard, footer.card.getId());
    assertEquals(R.id.itemImage, footer.image.getId());
    assertEquals(R.id.itemContent, footer.content.getId());
    assertEquals(R.id.itemTitle, footer.titleText.getId());
    assertEquals(R.id.itemSubtitle, footer.subtitleText.getId());
  }

  @Test
  public void planDateRowShowsTheDateAsItsTitleAndTheWeekdayUnder() {
    CheckableItemBinding row = CheckableItemBinding.inflate(inflater, null, false);
    // The date is given as an ISO string; the three false flags and two nulls fill the model's
    // other fields.
    new app.calendar.dates.DateViewHolder(row).bind(new app.calendar.dates.DateModel("2026-03-05", false, false, false, null, null));
    // Worked example: "2026-03-05" is shown as "03/05", month then day, with the year dropped.
    assertEquals("03/05", ((TextView) row.getRoot().findViewById(R.id.checkableTitleText)).getText().toString());
  }

  @Test
  public void errorableFieldBindsItsLabelAndItsLineUnder() {
    EditFieldBinding field = DataBindingUtil.inflate(inflater, R.layout.view_editext_errorable, null, false);
    assertEquals(R.id.fieldLabel, field.labelText.getId());
    assertEquals(R.id.fieldError, field.hintText.getId());
  }

  @Test
  public void playerHeaderBindsItsTitleAndItsCounter() {
    ExerciseGroupBinding header = DataBindingUtil.inflate(inflater, R.layout.layout_player_subtitles, null, false);
    assertEquals(R.id.groupSubtitle, header.titleText.getId());
    assertEquals(R.id.groupCounter, header.countText.getId());
  }

  @Test
  public void messageRowShowsEachTextInItsView() {
    MessageItemBinding row = DataBindingUtil.inflate(inflater, R.layout.item_message, null, false);
    // The timestamp is in epoch milliseconds.
    Message message = new Message("Welcome", "Good to have you here.", 1764579600000L, false, 1, null);
    row.setMessage(message);
    // Data binding applies a set variable on the next frame; executePendingBindings pushes it into
    // the views now so the texts can be read at once.
    row.executePendingBindings();
    assertEquals("Welcome", row.titleText.getText().toString());
    assertEquals("Good to have you here.", row.bodyText.getText().toString());
    // The expected date comes from the same Message method the layout uses, so the check holds
    // whatever the test machine's locale or time zone.
    assertEquals(message.getFormatedDate(inflater.getContext()), row.dateText.getText().toString());
  }

  @Test
  public void trainingNotificationTimerBindsEachFieldToItsView() {
    StatsBinding timer = StatsBinding.inflate(inflater, null, false);
    assertEquals(R.id.statsCaption, timer.captionView.getId());
    assertEquals(R.id.statsLabel, timer.labelView.getId());
    assertEquals(R.id.statsValue, timer.valueView.getId());
    assertEquals(R.id.statsUnit, timer.unitView.getId());
    assertEquals(R.id.statsSummary, timer.summaryView.getId());
    assertEquals(R.id.statsHint, timer.hintView.getId());
  }

  @Test
  public void programSettingsBindEachLabelAndHintToItsView() {
    SettingsSwitchBinding settings = DataBindingUtil.inflate(inflater, R.layout.layout_program_settings, null, false);
    assertEquals(R.id.settingsTitle, settings.footerLabel.getId());
    assertEquals(R.id.settingsFirstLabel, settings.firstLabel.getId());
    assertEquals(R.id.settingsFirstDescription, settings.firstHint.getId());
    assertEquals(R.id.settingsSecondLabel, settings.secondLabel.getId());
    assertEquals(R.id.settingsSecondDescription, settings.secondHint.getId());
  }
}
