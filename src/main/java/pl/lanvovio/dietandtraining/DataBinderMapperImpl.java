/*
 * Maps Android layout resource ids to androidx ViewDataBinding objects. A static table turns each
 * layout id into a dense internal id from 1 to 225. getDataBinder looks up that id, requires the
 * root view to carry a tag, and passes the id to one of five switch helpers chosen by which block
 * of 50 it falls in. Each helper compares the tag with the exact "layout/<name>_0" string for that
 * layout and either builds the binding or throws. A View-array overload serves layouts bound from
 * several root views, and getLayoutId and convertBrIdToString use reflection to turn tags and BR
 * ids back into ids and names.
 */
package pl.lanvovio.dietandtraining;

import api.operations.LayoutIds;

import app.databinding.ToolbarFrameBinding2;
import app.databinding.ContainerLayoutBindingImpl;
import app.databinding.MainContainerBinding2;
import app.databinding.EmptyStateBinding;
import app.databinding.AppBarFormBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.PlayerSheetBinding;
import app.databinding.FrameBindingImpl3;
import app.databinding.ScreenContainerBinding;
import app.databinding.OnboardingPagerLayoutBinding;
import app.databinding.LoadingBinding2;
import app.databinding.ToolbarFrameBinding3;
import app.databinding.FrameContainerBinding2;
import app.databinding.FrameBinding2;
import app.databinding.LoginFormBindingImpl;
import app.databinding.ButtonBarBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.FrameBindingImpl;
import app.databinding.ExerciseCardBinding2;
import app.databinding.VideoPlayerBinding;
import app.databinding.ToolbarContentBinding;
import app.databinding.ToolbarIncludeBinding;
import app.databinding.ProfileFragmentBinding;
import app.databinding.DayDetailBinding;
import app.databinding.RecyclerListBindingImpl2;
import app.databinding.ContentEditBindingImpl;
import app.databinding.RadioChoiceBinding;
import app.databinding.ListScreenBindingImpl;
import app.databinding.ProductCardBindingImpl;
import app.databinding.RecyclerWithToolbarBinding;
import app.databinding.ScrollFormBindingImpl;
import app.databinding.ScrollSettingsBinding;
import app.databinding.MealPlanCardsBinding;
import app.databinding.PlayerPauseBindingImpl;
import app.databinding.PlayerControlsBindingImpl2;
import app.databinding.MealDetailLayoutBinding;
import app.databinding.EmptyViewBinding;
import app.databinding.BreathPlayerBindingImpl;
import app.databinding.ConfettiBinding;
import app.databinding.Content;
import app.databinding.ActionPairBindingImpl;
import app.databinding.PlayerItemBinding;
import app.databinding.DietDetailsBinding;
import app.databinding.ButtonsBindingImpl;
import app.databinding.FormScrollBinding;
import app.databinding.TrainingDetailsBinding;
import app.databinding.RecyclerContentBinding;
import app.databinding.MainNavigationBinding;
import app.databinding.ListScreenBinding;
import app.databinding.VideoPlayerFragmentBinding;
import app.databinding.PlayerControlsBindingImpl;
import app.databinding.RecyclerViewBindingImpl;
import app.databinding.ItemCardBinding4;
import app.databinding.MainTabsBindingImpl2;
import app.databinding.ContentCardBindingImpl;
import app.databinding.PlayerScreenFullBinding;
import app.databinding.TabbedPagerBindingImpl;
import app.databinding.PlanItemBinding2;
import app.databinding.ContainerBinding;
import app.databinding.ExercisePlayerBindingImpl;
import app.databinding.ImageBindingImpl;
import app.databinding.ProfileLayoutBinding;
import app.databinding.ResultsScrollBinding;
import app.databinding.LoadingScrollBindingImpl;
import app.databinding.FrameBinding;
import app.databinding.Screen;
import app.databinding.ProgramFormBindingImpl;
import app.databinding.ErrorRecyclerBinding;
import app.databinding.TrainingsFilterBinding;
import app.databinding.AppBarListBindingImpl;
import app.databinding.TrainingSummaryImplBinding;
import app.databinding.ToolbarRowBindingImpl;
import app.databinding.SettingsBinding2;
import app.databinding.ScrollContentBinding;
import app.databinding.ScrollAppBarBinding;
import app.databinding.WorkoutDetailsBinding;
import app.databinding.ToolbarContainerBindingImpl;
import app.databinding.PaywallBindingImpl;
import app.databinding.SubscriptionBinding;
import app.databinding.OfferDetailsBinding;
import app.databinding.PaywallBindingImpl2;
import app.databinding.ThumbnailFrameBinding;
import app.databinding.VideoProgressBindingImpl;
import app.databinding.FrameActionsBinding;
import app.databinding.PlayerControlsImplBinding;
import app.databinding.SwitchToolbarBindingImpl;
import app.databinding.TabbedPagerBindingImpl2;
import app.databinding.ErrorLayoutBinding;
import app.databinding.WebContentBinding;
import app.databinding.FormScreenBinding;
import app.databinding.WorkoutPlanBinding;
import app.databinding.Form;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.ProgramDetailsBinding;
import app.databinding.MainContainerBinding;
import app.databinding.ScrollDietBindingImpl;
import app.databinding.ProgramSettingsImplBinding;
import app.databinding.ScrollableListBindingImpl;
import app.databinding.StatCardBinding;
import app.databinding.FrameTextBinding;
import app.databinding.ModelItemBinding;
import app.databinding.CardItemBinding4;
import app.databinding.FrameBindingImpl2;
import app.databinding.StatsRowBindingImpl;
import app.databinding.ButtonFrameBinding;
import app.databinding.LabelBinding;
import app.databinding.ActionRowBinding;
import app.databinding.MacroSummaryBinding;
import app.databinding.CardTextBindingImpl;
import app.databinding.MessageBadgeImplBinding;
import app.databinding.ItemNameImplBinding;
import app.databinding.ItemCardBindingImpl;
import app.databinding.ActivityItemBindingImpl;
import app.databinding.NameItemLayoutBinding;
import app.databinding.MealCardBinding;
import app.databinding.SwitchRowBinding;
import app.databinding.TrainingCardBinding;
import app.databinding.ListHeader;
import app.databinding.MessageItemBinding;
import app.databinding.ExerciseCardBinding;
import app.databinding.ItemCardBinding2;
import databinding.ItemMindfulnessDetailedBinding;
import app.databinding.CheckableItemBinding2;
import app.databinding.CheckableItemBindingImpl2;
import app.databinding.TextPairBindingImpl;
import app.databinding.TextBinding;
import app.databinding.CardLayoutBinding;
import app.databinding.NewsItemBinding;
import app.databinding.ShapedCardBinding;
import app.databinding.CardBindingImpl;
import app.databinding.CardItemBindingImpl;
import app.databinding.GuidelineCardBinding;
import app.databinding.CardContentBinding;
import app.databinding.PlaybackRowBinding;
import app.databinding.ItemCardBinding5;
import app.databinding.CardItemBindingImpl2;
import app.databinding.CardInfoBinding;
import app.databinding.ExerciseCardImplBinding;
import app.databinding.ProductPlanBindingImpl;
import app.databinding.ImageHeaderBindingImpl;
import app.databinding.ItemHeaderBinding2;
import app.databinding.RecyclerBinding3;
import app.databinding.CheckableItemBinding4;
import app.databinding.TextPairBinding;
import app.databinding.Recycler;
import app.databinding.StatValueBinding;
import app.databinding.ImageItemBinding;
import app.databinding.IconItemBinding;
import app.databinding.ItemShareImageNotLongBinding;
import app.databinding.ImageItemBindingImpl;
import app.databinding.PhotoCardImplBinding;
import app.databinding.WorkoutCardBindingImpl;
import app.databinding.ButtonContainerBinding;
import app.databinding.CardImageBinding;
import app.databinding.ListScreenBinding2;
import app.databinding.ProgressListBinding2;
import app.databinding.ProgressListBindingImpl;
import app.databinding.ItemsListBindingImpl;
import app.databinding.ProgressRecyclerBindingImpl;
import app.databinding.ListLoadingBinding;
import app.databinding.CountRecyclerBinding;
import app.databinding.LoadingListBinding3;
import app.databinding.ItemSummaryBindingImpl;
import app.databinding.TextFilterBinding2;
import app.databinding.InstructorFilterImplBinding;
import app.databinding.TextFilterBindingImpl;
import app.databinding.ButtonCardLayoutBinding;
import app.databinding.ItemFrameBinding;
import app.databinding.StatsBinding2;
import app.databinding.RecyclerBinding4;
import app.databinding.ExerciseItemBinding;
import app.databinding.ItemCard;
import app.databinding.CardItemBinding2;
import app.databinding.MealItemBinding;
import app.databinding.ProgressCardBinding;
import app.databinding.ItemHeaderBindingImpl;
import app.databinding.ProgressListImplBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.ButtonLayoutBinding;
import app.databinding.ButtonRowBinding;
import app.databinding.ActivityItemBinding;
import app.databinding.TimeBarPlayerBinding;
import app.databinding.ButtonsBarBindingImpl;
import app.databinding.ExerciseGroupBindingImpl;
import app.databinding.SettingsSwitchBindingImpl;
import app.databinding.ToolbarBinding;
import app.databinding.ButtonBarBinding3;
import app.databinding.FrameTitleBinding;
import app.databinding.ToggleCountBindingImpl;
import app.databinding.RecyclerContainerBinding;
import app.databinding.ActionButtonImplBinding;
import app.databinding.ButtonRowBinding2;
import app.databinding.ToolbarListLayoutBinding;
import app.databinding.ItemLabelBinding;
import app.databinding.LabelBinding3;
import app.databinding.LinearItemBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SingleView;
import app.databinding.CheckableCardBinding;
import app.databinding.LoadingBinding;
import app.databinding.ToolbarButtonBinding;
import app.databinding.MainTabsBindingImpl;
import app.databinding.ChartCardImplBinding;
import app.databinding.ToolbarOnlyBindingImpl;
import app.databinding.CalendarBinding;
import app.databinding.StatsGridBinding;
import app.databinding.LegendBinding;
import app.databinding.TopCropCardBinding2;
import app.databinding.EditFrameBindingImpl;
import app.databinding.EditableRowBindingImpl;
import app.databinding.FormFieldBindingImpl;
import app.databinding.IconLabelBinding;
import app.databinding.ThumbnailBinding;
import app.databinding.IconTextBinding;
import app.databinding.SingleTextBindingImpl2;
import app.databinding.PlanDetailBinding;
import app.databinding.WorkoutSummaryImplBinding;
import app.databinding.ExerciseDetailsBinding2;
import app.databinding.CardListLayoutBinding;
import app.databinding.FeedItemBinding;
import app.databinding.ToggleVisibilityBinding;
import app.databinding.ShareCardBinding;
import app.databinding.SettingsBinding;
import app.databinding.CheckableItemBindingImpl;
import app.databinding.ImageTextBinding;
import app.databinding.ActionButtonBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The only data is the static layoutTagIds table, filled once when the class is initialised and
 * only read afterwards, so every instance sees the same mapping. The public lookups are
 * independent of each other: none needs another to run first, and none changes the table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal ids used by the bind methods below.
  private static final SparseIntArray layoutTagIds = new SparseIntArray(223);

  static {
    // Internal ids start at 1 because SparseIntArray.get returns 0 for a key that was never put,
    // and getDataBinder reads 0 as "not one of these layouts". SparseIntArray keeps its keys
    // sorted and finds them by binary search, without boxing. The array is sized for 223 pairs and
    // grows by itself when the two entries past that are put.
    layoutTagIds.put(LayoutIds.activity_announcement, 1);
    layoutTagIds.put(LayoutIds.activity_breath, 2);
    layoutTagIds.put(LayoutIds.activity_compliments, 3);
    layoutTagIds.put(LayoutIds.activity_loading, 4);
    layoutTagIds.put(LayoutIds.activity_login, 5);
    layoutTagIds.put(LayoutIds.activity_mindfulness_player, 6);
    layoutTagIds.put(LayoutIds.activity_modal_container_dark, 7);
    layoutTagIds.put(LayoutIds.activity_modal_container_light, 8);
    layoutTagIds.put(LayoutIds.activity_navigation, 9);
    layoutTagIds.put(LayoutIds.activity_onboarding, 10);
    layoutTagIds.put(LayoutIds.activity_onboarding_loading, 11);
    layoutTagIds.put(LayoutIds.activity_plan_calendar, 12);
    layoutTagIds.put(LayoutIds.activity_player, 13);
    layoutTagIds.put(LayoutIds.activity_pricing, 14);
    layoutTagIds.put(LayoutIds.activity_register, 15);
    layoutTagIds.put(LayoutIds.activity_reminders_popup, 16);
    layoutTagIds.put(LayoutIds.activity_reset_password, 17);
    layoutTagIds.put(LayoutIds.activity_single_workout, 18);
    layoutTagIds.put(LayoutIds.activity_synchronization, 19);
    layoutTagIds.put(LayoutIds.activity_video_preview, 20);
    layoutTagIds.put(LayoutIds.activity_web_view, 21);
    layoutTagIds.put(LayoutIds.activity_workout_settings, 22);
    // From id 23 the table leaves the activity_ layouts. Ids follow the alphabetical order of
    // layout names, so the content_, dialog_ and fragment_ layouts come next, in that order.
    layoutTagIds.put(LayoutIds.content_profile, 23);
    layoutTagIds.put(LayoutIds.content_settings, 24);
    layoutTagIds.put(LayoutIds.content_settings_sub, 25);
    layoutTagIds.put(LayoutIds.dialog_fragment_measurement_add, 26);
    layoutTagIds.put(LayoutIds.dialog_language, 27);
    // fragment_access_settings, id 28, is the first fragment_ layout. Fragment layouts run to id
    // 98, so they span the first two helper blocks and are split between two bind methods.
    layoutTagIds.put(LayoutIds.fragment_access_settings, 28);
    layoutTagIds.put(LayoutIds.fragment_achievement_new, 29);
    layoutTagIds.put(LayoutIds.fragment_additional_submenu, 30);
    layoutTagIds.put(LayoutIds.fragment_age, 31);
    layoutTagIds.put(LayoutIds.fragment_announcement, 32);
    layoutTagIds.put(LayoutIds.fragment_body_area, 33);
    layoutTagIds.put(LayoutIds.fragment_breath_compliments, 34);
    layoutTagIds.put(LayoutIds.fragment_breath_configurator, 35);
    layoutTagIds.put(LayoutIds.fragment_breath_instructions, 36);
    layoutTagIds.put(LayoutIds.fragment_breath_intro, 37);
    layoutTagIds.put(LayoutIds.fragment_breath_player, 38);
    layoutTagIds.put(LayoutIds.fragment_compliments, 39);
    layoutTagIds.put(LayoutIds.fragment_diary_wrapper, 40);
    layoutTagIds.put(LayoutIds.fragment_diet, 41);
    layoutTagIds.put(LayoutIds.fragment_feature_video_announcement, 42);
    layoutTagIds.put(LayoutIds.fragment_frequency, 43);
    layoutTagIds.put(LayoutIds.fragment_gender, 44);
    layoutTagIds.put(LayoutIds.fragment_height, 45);
    layoutTagIds.put(LayoutIds.fragment_live_details, 46);
    layoutTagIds.put(LayoutIds.fragment_live_notifications_settings, 47);
    layoutTagIds.put(LayoutIds.fragment_main, 48);
    layoutTagIds.put(LayoutIds.fragment_messages, 49);
    // Id 50 is the last one routed to bindActivityAndFragmentLayouts: (50 - 1) / 50 = 0.
    layoutTagIds.put(LayoutIds.fragment_mindfulness_classic_player, 50);
    // Id 51 opens the second block, since (51 - 1) / 50 = 1, and is bound by
    // bindFragmentAndItemLayouts. Which helper binds a layout follows from its position in this
    // list, not from what kind of layout it is.
    layoutTagIds.put(LayoutIds.fragment_mindfulness_fullscreen_player, 51);
    layoutTagIds.put(LayoutIds.fragment_mindfulness_list, 52);
    layoutTagIds.put(LayoutIds.fragment_mindfulness_mini_audio_player, 53);
    layoutTagIds.put(LayoutIds.fragment_mindfulness_pager, 54);
    layoutTagIds.put(LayoutIds.fragment_mindfulness_podcast_details, 55);
    layoutTagIds.put(LayoutIds.fragment_mindfulness_sleep_player, 56);
    layoutTagIds.put(LayoutIds.fragment_modern_pricing, 57);
    layoutTagIds.put(LayoutIds.fragment_modern_pricing_page, 58);
    layoutTagIds.put(LayoutIds.fragment_more_wrapper, 59);
    layoutTagIds.put(LayoutIds.fragment_player, 60);
    layoutTagIds.put(LayoutIds.fragment_pricing_loading, 61);
    layoutTagIds.put(LayoutIds.fragment_pricing_template_1, 62);
    layoutTagIds.put(LayoutIds.fragment_pricing_template_2, 63);
    layoutTagIds.put(LayoutIds.fragment_profile, 64);
    layoutTagIds.put(LayoutIds.fragment_profile_wrapper, 65);
    layoutTagIds.put(LayoutIds.fragment_program, 66);
    layoutTagIds.put(LayoutIds.fragment_program_settings, 67);
    layoutTagIds.put(LayoutIds.fragment_programs, 68);
    layoutTagIds.put(LayoutIds.fragment_programs_filter, 69);
    layoutTagIds.put(LayoutIds.fragment_programs_filter_results, 70);
    layoutTagIds.put(LayoutIds.fragment_purpose, 71);
    layoutTagIds.put(LayoutIds.fragment_reminders, 72);
    layoutTagIds.put(LayoutIds.fragment_reminders_settings, 73);
    layoutTagIds.put(LayoutIds.fragment_settings, 74);
    layoutTagIds.put(LayoutIds.fragment_settings_sub, 75);
    layoutTagIds.put(LayoutIds.fragment_share, 76);
    layoutTagIds.put(LayoutIds.fragment_single_workout, 77);
    layoutTagIds.put(LayoutIds.fragment_special_offer_birthday, 78);
    layoutTagIds.put(LayoutIds.fragment_special_offer_black_friday, 79);
    layoutTagIds.put(LayoutIds.fragment_special_offer_classic, 80);
    layoutTagIds.put(LayoutIds.fragment_special_offer_new_year, 81);
    layoutTagIds.put(LayoutIds.fragment_splash, 82);
    layoutTagIds.put(LayoutIds.fragment_start, 83);
    layoutTagIds.put(LayoutIds.fragment_stream_finished, 84);
    layoutTagIds.put(LayoutIds.fragment_stream_player, 85);
    layoutTagIds.put(LayoutIds.fragment_synchronization, 86);
    layoutTagIds.put(LayoutIds.fragment_training_sections, 87);
    layoutTagIds.put(LayoutIds.fragment_trainings_wrapper, 88);
    layoutTagIds.put(LayoutIds.fragment_web_view, 89);
    layoutTagIds.put(LayoutIds.fragment_weight, 90);
    layoutTagIds.put(LayoutIds.fragment_workout, 91);
    layoutTagIds.put(LayoutIds.fragment_workout_interrupted, 92);
    layoutTagIds.put(LayoutIds.fragment_workout_list, 93);
    layoutTagIds.put(LayoutIds.fragment_workout_plan, 94);
    layoutTagIds.put(LayoutIds.fragment_workout_preview, 95);
    layoutTagIds.put(LayoutIds.fragment_workout_review, 96);
    layoutTagIds.put(LayoutIds.fragment_workout_settings, 97);
    layoutTagIds.put(LayoutIds.fragment_yearly_pricing_classic, 98);
    // The first item_ layout gets id 99. So it and item_calendar_day (100) are bound by the
    // fragment-block helper, not with the other item layouts.
    layoutTagIds.put(LayoutIds.item_access_subscription, 99);
    layoutTagIds.put(LayoutIds.item_calendar_day, 100);
    // Id 101 opens the block bound by bindItemLayouts, since (101 - 1) / 50 = 2.
    layoutTagIds.put(LayoutIds.item_calendar_day_off_empty, 101);
    layoutTagIds.put(LayoutIds.item_calendar_day_off_mindfulness, 102);
    layoutTagIds.put(LayoutIds.item_calendar_empty, 103);
    layoutTagIds.put(LayoutIds.item_calendar_event, 104);
    layoutTagIds.put(LayoutIds.item_calendar_no_subscription, 105);
    layoutTagIds.put(LayoutIds.item_calendar_no_training, 106);
    layoutTagIds.put(LayoutIds.item_calendar_schedule_training, 107);
    layoutTagIds.put(LayoutIds.item_calendar_training, 108);
    layoutTagIds.put(LayoutIds.item_date, 109);
    // item_day (110) and item_mindfulness_duration_option (123) have separate internal ids, but
    // both cases build the same binding class, CheckableItemBinding2.
    layoutTagIds.put(LayoutIds.item_day, 110);
    layoutTagIds.put(LayoutIds.item_equipment, 111);
    layoutTagIds.put(LayoutIds.item_example_exercise, 112);
    layoutTagIds.put(LayoutIds.item_exercise, 113);
    layoutTagIds.put(LayoutIds.item_exercise_group, 114);
    layoutTagIds.put(LayoutIds.item_live, 115);
    layoutTagIds.put(LayoutIds.item_live_notifications_settings, 116);
    layoutTagIds.put(LayoutIds.item_live_workout, 117);
    layoutTagIds.put(LayoutIds.item_live_workout_category, 118);
    layoutTagIds.put(LayoutIds.item_message, 119);
    layoutTagIds.put(LayoutIds.item_mindfulness_archived_live, 120);
    layoutTagIds.put(LayoutIds.item_mindfulness_audiobook, 121);
    // The binding class for item_mindfulness_detailed is imported from a different package than
    // its neighbours, yet its case works exactly like the rest.
    layoutTagIds.put(LayoutIds.item_mindfulness_detailed, 122);
    layoutTagIds.put(LayoutIds.item_mindfulness_duration_option, 123);
    layoutTagIds.put(LayoutIds.item_mindfulness_featured_category_header, 124);
    layoutTagIds.put(LayoutIds.item_mindfulness_label, 125);
    layoutTagIds.put(LayoutIds.item_mindfulness_live, 126);
    layoutTagIds.put(LayoutIds.item_mindfulness_simple, 127);
    layoutTagIds.put(LayoutIds.item_mindfulness_square, 128);
    layoutTagIds.put(LayoutIds.item_mindfulness_wide, 129);
    layoutTagIds.put(LayoutIds.item_mindfulness_wide_detailed, 130);
    layoutTagIds.put(LayoutIds.item_pricing_template_1_bar, 131);
    layoutTagIds.put(LayoutIds.item_pricing_template_1_card, 132);
    layoutTagIds.put(LayoutIds.item_product_yearly_classic, 133);
    layoutTagIds.put(LayoutIds.item_profile_achievement, 134);
    layoutTagIds.put(LayoutIds.item_program_alternatives, 135);
    layoutTagIds.put(LayoutIds.item_program_basic, 136);
    layoutTagIds.put(LayoutIds.item_program_day, 137);
    layoutTagIds.put(LayoutIds.item_program_item_modern, 138);
    layoutTagIds.put(LayoutIds.item_program_tag_collapsed, 139);
    layoutTagIds.put(LayoutIds.item_program_tag_expanded, 140);
    layoutTagIds.put(LayoutIds.item_program_week, 141);
    layoutTagIds.put(LayoutIds.item_radio_row, 142);
    layoutTagIds.put(LayoutIds.item_reminders_settings, 143);
    layoutTagIds.put(LayoutIds.item_section, 144);
    layoutTagIds.put(LayoutIds.item_setting, 145);
    // Both share-image layouts (146 and 147) also exist in a notlong resource variant. Resource
    // variants of one layout share its R id, so one table entry covers both, and the helper tells
    // them apart only by the tag string.
    layoutTagIds.put(LayoutIds.item_share_capture_image, 146);
    layoutTagIds.put(LayoutIds.item_share_image, 147);
    layoutTagIds.put(LayoutIds.item_sharing, 148);
    layoutTagIds.put(LayoutIds.item_teaser, 149);
    // Id 150 closes the third block: (150 - 1) / 50 = 2.
    layoutTagIds.put(LayoutIds.item_training_category_filtering, 150);
    // Id 151 opens the fourth block, which bindTrainingAndLayoutLayouts binds.
    layoutTagIds.put(LayoutIds.item_training_category_group, 151);
    layoutTagIds.put(LayoutIds.item_training_category_group_list, 152);
    layoutTagIds.put(LayoutIds.item_training_category_large_dark, 153);
    layoutTagIds.put(LayoutIds.item_training_category_large_normal, 154);
    layoutTagIds.put(LayoutIds.item_training_category_large_special, 155);
    layoutTagIds.put(LayoutIds.item_training_category_normal_dark, 156);
    layoutTagIds.put(LayoutIds.item_training_category_normal_normal, 157);
    layoutTagIds.put(LayoutIds.item_training_category_normal_special, 158);
    layoutTagIds.put(LayoutIds.item_training_category_universal, 159);
    layoutTagIds.put(LayoutIds.item_training_day, 160);
    layoutTagIds.put(LayoutIds.item_training_filter, 161);
    layoutTagIds.put(LayoutIds.item_training_filter_instructor, 162);
    layoutTagIds.put(LayoutIds.item_training_filters_equipment, 163);
    layoutTagIds.put(LayoutIds.item_training_notification_join_program, 164);
    layoutTagIds.put(LayoutIds.item_training_notification_simple_text, 165);
    layoutTagIds.put(LayoutIds.item_training_notification_timer, 166);
    layoutTagIds.put(LayoutIds.item_training_notifications, 167);
    layoutTagIds.put(LayoutIds.item_training_program_large_dark, 168);
    layoutTagIds.put(LayoutIds.item_training_program_large_normal, 169);
    layoutTagIds.put(LayoutIds.item_training_program_normal_dark, 170);
    layoutTagIds.put(LayoutIds.item_training_program_normal_normal, 171);
    layoutTagIds.put(LayoutIds.item_training_program_universal, 172);
    layoutTagIds.put(LayoutIds.item_workout, 173);
    layoutTagIds.put(LayoutIds.item_workout_category, 174);
    layoutTagIds.put(LayoutIds.item_workout_info, 175);
    // The layout_ layouts start at 176 and share the fourth block with the training item layouts.
    layoutTagIds.put(LayoutIds.layout_error, 176);
    layoutTagIds.put(LayoutIds.layout_network_error, 177);
    layoutTagIds.put(LayoutIds.layout_no_access, 178);
    // layout_player_controller (179) is one of eighteen layouts whose binding class takes an array
    // of root views. It therefore has a case in both getDataBinder overloads.
    layoutTagIds.put(LayoutIds.layout_player_controller, 179);
    layoutTagIds.put(LayoutIds.layout_player_pause_options, 180);
    layoutTagIds.put(LayoutIds.layout_player_subtitles, 181);
    layoutTagIds.put(LayoutIds.layout_program_settings, 182);
    layoutTagIds.put(LayoutIds.layout_toolbar, 183);
    layoutTagIds.put(LayoutIds.layout_webview_error, 184);
    layoutTagIds.put(LayoutIds.live_training_equipment_view_layout, 185);
    layoutTagIds.put(LayoutIds.player_quality_selector_list_item, 186);
    layoutTagIds.put(LayoutIds.player_quality_sheet, 187);
    layoutTagIds.put(LayoutIds.pregnancy_alert_button, 188);
    layoutTagIds.put(LayoutIds.pregnancy_alert_footer_checkbox, 189);
    layoutTagIds.put(LayoutIds.pregnancy_alert_fragment, 190);
    layoutTagIds.put(LayoutIds.pregnancy_alert_header, 191);
    layoutTagIds.put(LayoutIds.pregnancy_alert_info, 192);
    layoutTagIds.put(LayoutIds.pregnancy_alert_point, 193);
    layoutTagIds.put(LayoutIds.pregnancy_alert_promotional_header, 194);
    layoutTagIds.put(LayoutIds.pregnancy_alert_separator, 195);
    layoutTagIds.put(LayoutIds.pregnancy_read_box, 196);
    layoutTagIds.put(LayoutIds.progress_dialog, 197);
    layoutTagIds.put(LayoutIds.share_dialog, 198);
    // view_activity (199) and view_activity_chart (200) land in the fourth block by count alone.
    // Their single-view cases therefore sit in bindTrainingAndLayoutLayouts, while the other view_
    // layouts are in bindViewLayouts.
    layoutTagIds.put(LayoutIds.view_activity, 199);
    layoutTagIds.put(LayoutIds.view_activity_chart, 200);
    // Id 201 opens the last block, since (201 - 1) / 50 = 4. bindViewLayouts handles it, along
    // with ids 224 and 225 put after the list.
    layoutTagIds.put(LayoutIds.view_app_bar, 201);
    layoutTagIds.put(LayoutIds.view_calendar, 202);
    layoutTagIds.put(LayoutIds.view_calendar_day_legend, 203);
    layoutTagIds.put(LayoutIds.view_calendar_header, 204);
    layoutTagIds.put(LayoutIds.view_community, 205);
    layoutTagIds.put(LayoutIds.view_debug_log_in_as_input, 206);
    layoutTagIds.put(LayoutIds.view_editext_errorable, 207);
    // view_editext_errorable (207) and view_editext_errorable_register (208) are separate layouts
    // with separate ids. Only 208's binding class takes a View array, so only 208 appears in the
    // multi-root overload.
    layoutTagIds.put(LayoutIds.view_editext_errorable_register, 208);
    layoutTagIds.put(LayoutIds.view_filter_instructor_set, 209);
    layoutTagIds.put(LayoutIds.view_filter_set, 210);
    layoutTagIds.put(LayoutIds.view_filter_set_horizontal, 211);
    layoutTagIds.put(LayoutIds.view_filter_text, 212);
    layoutTagIds.put(LayoutIds.view_hydration, 213);
    layoutTagIds.put(LayoutIds.view_measurements, 214);
    layoutTagIds.put(LayoutIds.view_next_exercise, 215);
    layoutTagIds.put(LayoutIds.view_profile_achievements, 216);
    layoutTagIds.put(LayoutIds.view_profile_feed, 217);
    layoutTagIds.put(LayoutIds.view_profile_header, 218);
    layoutTagIds.put(LayoutIds.view_profile_share, 219);
    layoutTagIds.put(LayoutIds.view_profile_sync, 220);
    layoutTagIds.put(LayoutIds.view_quiz_answer, 221);
    layoutTagIds.put(LayoutIds.view_social_button, 222);
    // Ids 1 to 223 follow alphabetical layout order, and the two entries after this one are
    // appended rather than sorted in. Inserting a layout alphabetically would renumber every later
    // id and could move layouts across helper blocks, so a new layout should take the next free
    // id, with its case added to the helper for (id - 1) / 50. If two keys put here ever had equal
    // values, the later put would replace the earlier mapping.
    layoutTagIds.put(LayoutIds.view_workout_buttons, 223);
    // MessageBadgeBinding's own layout (item_day is the program settings' day row, a checkable row).
    layoutTagIds.put(app.ids.LayoutIds.message_badge, 224);
    // CheckableItemBinding's layout (the workout plan's date strip, app.calendar.dates.DateAdapter).
    layoutTagIds.put(res.Layouts.item_app_checkable, 225);
  }

  /**
   * Binds internal ids 1 to 50, reached from getDataBinder when (internalId - 1) / 50 is 0. Every
   * case follows one pattern: the tag must equal the exact string the layout's root carries, and a
   * match builds one binding from the component and the root view. Any other tag throws rather
   * than returning null, so a root tag that disagrees with the table fails when the view is bound,
   * not later through a missing binding.
   */
  private final ViewDataBinding bindActivityAndFragmentLayouts(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the internal id, not the layout id, so the case labels stay small and dense
    // whatever values the resource ids have.
    switch (internalId) {
      // Id 1 is the first id of this block: (1 - 1) / 50 = 0 routes it here.
      case 1: {
        // The tag confirms that the view was inflated from the same layout whose id was passed in.
        // A view from another layout carries that layout's name and fails this check. equals is
        // called on the literal, so a tag that is not a String just fails to match and reaches the
        // throw.
        if ("layout/activity_announcement_0".equals(tag)) {
          // Each case builds a new binding per call. Nothing here caches or reuses a binding for
          // the same view.
          return new ToolbarFrameBinding2(component, view);
        }
        // The message includes the received tag so that a mismatch between a layout's root tag and
        // this table can be traced from the crash. The exception passes out of getDataBinder to
        // whoever asked for the binding.
        throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_breath_0".equals(tag)) {
          return new ContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_breath is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_compliments_0".equals(tag)) {
          return new MainContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compliments is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_loading_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_login_0".equals(tag)) {
          return new AppBarFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_mindfulness_player_0".equals(tag)) {
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mindfulness_player is invalid. Received: " + tag);
      }
      // The dark and light modal containers (7 and 8) have their own binding classes. A view from
      // one, looked up under the other's layout id, throws here because its tag names the other
      // layout.
      case 7: {
        if ("layout/activity_modal_container_dark_0".equals(tag)) {
          return new PlayerSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modal_container_dark is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_modal_container_light_0".equals(tag)) {
          return new FrameBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modal_container_light is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_navigation_0".equals(tag)) {
          return new ScreenContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new OnboardingPagerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_onboarding_loading_0".equals(tag)) {
          return new LoadingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_loading is invalid. Received: " + tag);
      }
      // activity_plan_calendar, id 12, is still in the first block; every id from 1 to 50 has a
      // case in this method.
      case 12: {
        if ("layout/activity_plan_calendar_0".equals(tag)) {
          return new ToolbarFrameBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_calendar is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_player_0".equals(tag)) {
          return new FrameContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_pricing_0".equals(tag)) {
          return new FrameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pricing is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_register_0".equals(tag)) {
          return new LoginFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_reminders_popup_0".equals(tag)) {
          return new ButtonBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reminders_popup is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_single_workout_0".equals(tag)) {
          return new FrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_workout is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_synchronization_0".equals(tag)) {
          return new ExerciseCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_synchronization is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_video_preview_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ToolbarContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_workout_settings_0".equals(tag)) {
          return new ToolbarIncludeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workout_settings is invalid. Received: " + tag);
      }
      // Id 23 is the first layout after the activity_ group. Its binding class is chosen by this
      // table alone, so check here which class a layout gets before changing a binding class.
      case 23: {
        if ("layout/content_profile_0".equals(tag)) {
          return new ProfileFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_profile is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/content_settings_0".equals(tag)) {
          return new DayDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_settings is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/content_settings_sub_0".equals(tag)) {
          return new RecyclerListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_settings_sub is invalid. Received: " + tag);
      }
      // The dialog layouts (26 and 27) sit between the content_ and fragment_ layouts only because
      // of alphabetical order. They are bound exactly like the fragments.
      case 26: {
        if ("layout/dialog_fragment_measurement_add_0".equals(tag)) {
          return new ContentEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_measurement_add is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/dialog_language_0".equals(tag)) {
          return new RadioChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
      }
      // Id 28, the first fragment_ layout. Fragment ids continue past 50 into the next helper.
      case 28: {
        if ("layout/fragment_access_settings_0".equals(tag)) {
          return new ListScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_access_settings is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/fragment_achievement_new_0".equals(tag)) {
          return new ProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_achievement_new is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/fragment_additional_submenu_0".equals(tag)) {
          return new RecyclerWithToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_additional_submenu is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fragment_age_0".equals(tag)) {
          return new ScrollFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_age is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fragment_announcement_0".equals(tag)) {
          return new ScrollSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcement is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fragment_body_area_0".equals(tag)) {
          return new MealPlanCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_body_area is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_breath_compliments_0".equals(tag)) {
          return new PlayerPauseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_breath_compliments is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fragment_breath_configurator_0".equals(tag)) {
          return new PlayerControlsBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_breath_configurator is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/fragment_breath_instructions_0".equals(tag)) {
          return new MealDetailLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_breath_instructions is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fragment_breath_intro_0".equals(tag)) {
          return new EmptyViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_breath_intro is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_breath_player_0".equals(tag)) {
          return new BreathPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_breath_player is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_compliments_0".equals(tag)) {
          return new ConfettiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compliments is invalid. Received: " + tag);
      }
      // The binding built for fragment_diary_wrapper is the class named Content. Like every other
      // case, it receives the component and the single root view.
      case 40: {
        if ("layout/fragment_diary_wrapper_0".equals(tag)) {
          return new Content(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diary_wrapper is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_diet_0".equals(tag)) {
          return new ActionPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diet is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_feature_video_announcement_0".equals(tag)) {
          return new PlayerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feature_video_announcement is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_frequency_0".equals(tag)) {
          return new DietDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frequency is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_gender_0".equals(tag)) {
          return new ButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gender is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_height_0".equals(tag)) {
          return new FormScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_height is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_live_details_0".equals(tag)) {
          return new TrainingDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_details is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_live_notifications_settings_0".equals(tag)) {
          return new RecyclerContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_notifications_settings is invalid. Received: " + tag);
      }
      // Worked example: fragment_main is internal id 48, so a view tagged "layout/fragment_main_0"
      // gets a new MainNavigationBinding here.
      case 48: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new MainNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_messages_0".equals(tag)) {
          return new ListScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
      // Id 50, the last case in this block; id 51 goes to bindFragmentAndItemLayouts.
      case 50: {
        if ("layout/fragment_mindfulness_classic_player_0".equals(tag)) {
          return new VideoPlayerFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mindfulness_classic_player is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id that has no case here. Every id from 1 to 50 has one, so for
    // a mapped layout the method returns a binding or throws.
    return null;
  }

  /**
   * Binds internal ids 51 to 100, selected when (internalId - 1) / 50 is 1. Ids 51 to 98 are the
   * remaining fragment layouts and 99 to 100 are the first item layouts, so the block edge is set
   * by count, not by the kind of layout. Tag checking and failure work as in the first helper.
   */
  private final ViewDataBinding bindFragmentAndItemLayouts(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every id from 51 to 100 has a case, so the trailing null is reached only for ids this block
    // does not own.
    switch (internalId) {
      // Id 51: (51 - 1) / 50 = 1 routes it here.
      case 51: {
        if ("layout/fragment_mindfulness_fullscreen_player_0".equals(tag)) {
          return new PlayerControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mindfulness_fullscreen_player is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_mindfulness_list_0".equals(tag)) {
          return new RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mindfulness_list is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_mindfulness_mini_audio_player_0".equals(tag)) {
          return new ItemCardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mindfulness_mini_audio_player is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_mindfulness_pager_0".equals(tag)) {
          return new MainTabsBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mindfulness_pager is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_mindfulness_podcast_details_0".equals(tag)) {
          return new ContentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mindfulness_podcast_details is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_mindfulness_sleep_player_0".equals(tag)) {
          return new PlayerScreenFullBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mindfulness_sleep_player is invalid. Received: " + tag);
      }
      // fragment_modern_pricing (57) and fragment_modern_pricing_page (58) are separate layouts
      // with their own binding classes and tags.
      case 57: {
        if ("layout/fragment_modern_pricing_0".equals(tag)) {
          return new TabbedPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modern_pricing is invalid. Received: " + tag);
      }
      // The "_page" layout has its own tag, so a view from the pricing screen layout does not
      // match this case even though the names share a prefix; equals compares the whole string.
      case 58: {
        if ("layout/fragment_modern_pricing_page_0".equals(tag)) {
          return new PlanItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modern_pricing_page is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_more_wrapper_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_wrapper is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_player_0".equals(tag)) {
          return new ExercisePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_pricing_loading_0".equals(tag)) {
          return new ImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pricing_loading is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_pricing_template_1_0".equals(tag)) {
          return new ProfileLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pricing_template_1 is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_pricing_template_2_0".equals(tag)) {
          return new ResultsScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pricing_template_2 is invalid. Received: " + tag);
      }
      // fragment_profile (64) and fragment_profile_wrapper (65) each check their own full tag
      // string, so neither accepts the other's view.
      case 64: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new LoadingScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_profile_wrapper_0".equals(tag)) {
          return new FrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_wrapper is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_program_0".equals(tag)) {
          return new Screen(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_program_settings_0".equals(tag)) {
          return new ProgramFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_settings is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_programs_0".equals(tag)) {
          return new ErrorRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_programs is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_programs_filter_0".equals(tag)) {
          return new TrainingsFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_programs_filter is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_programs_filter_results_0".equals(tag)) {
          return new AppBarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_programs_filter_results is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_purpose_0".equals(tag)) {
          return new TrainingSummaryImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purpose is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_reminders_0".equals(tag)) {
          return new ToolbarRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminders is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_reminders_settings_0".equals(tag)) {
          return new SettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminders_settings is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new ScrollContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_settings_sub_0".equals(tag)) {
          return new ScrollAppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_sub is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_share_0".equals(tag)) {
          return new WorkoutDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_single_workout_0".equals(tag)) {
          return new ToolbarContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_workout is invalid. Received: " + tag);
      }
      // The four special-offer layouts (78 to 81) each build a different binding class, picked by
      // internal id.
      case 78: {
        if ("layout/fragment_special_offer_birthday_0".equals(tag)) {
          return new PaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_offer_birthday is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_special_offer_black_friday_0".equals(tag)) {
          return new SubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_offer_black_friday is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_special_offer_classic_0".equals(tag)) {
          return new OfferDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_offer_classic is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_special_offer_new_year_0".equals(tag)) {
          return new PaywallBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_offer_new_year is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new ThumbnailFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_start_0".equals(tag)) {
          return new VideoProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_stream_finished_0".equals(tag)) {
          return new FrameActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stream_finished is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_stream_player_0".equals(tag)) {
          return new PlayerControlsImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stream_player is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_synchronization_0".equals(tag)) {
          return new SwitchToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_synchronization is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_training_sections_0".equals(tag)) {
          return new TabbedPagerBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_sections is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_trainings_wrapper_0".equals(tag)) {
          return new ErrorLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trainings_wrapper is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new WebContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_weight_0".equals(tag)) {
          return new FormScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_workout_0".equals(tag)) {
          return new WorkoutPlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_workout_interrupted_0".equals(tag)) {
          return new Form(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_interrupted is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_workout_list_0".equals(tag)) {
          return new RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_list is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_workout_plan_0".equals(tag)) {
          return new ProgramDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_plan is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_workout_preview_0".equals(tag)) {
          return new MainContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_preview is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_workout_review_0".equals(tag)) {
          return new ScrollDietBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_review is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_workout_settings_0".equals(tag)) {
          return new ProgramSettingsImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_settings is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_yearly_pricing_classic_0".equals(tag)) {
          return new ScrollableListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yearly_pricing_classic is invalid. Received: " + tag);
      }
      // Id 99, the first item_ layout. It is bound here only because ids 51 to 100 form one block.
      case 99: {
        if ("layout/item_access_subscription_0".equals(tag)) {
          return new StatCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_access_subscription is invalid. Received: " + tag);
      }
      // Id 100 is the top of this block: (100 - 1) / 50 = 1, while 101 gives 2 and goes to
      // bindItemLayouts.
      case 100: {
        if ("layout/item_calendar_day_0".equals(tag)) {
          return new FrameTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_day is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in 51 to 100. All of them have one, so it is not reached
    // for a mapped layout.
    return null;
  }

  /**
   * Binds internal ids 101 to 150, selected when (internalId - 1) / 50 is 2. Apart from the two
   * share-image layouts, each case accepts one tag. Those two accept a default and a notlong
   * variant and build a different class for each.
   */
  private final ViewDataBinding bindItemLayouts(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // Id 101: (101 - 1) / 50 = 2.
      case 101: {
        if ("layout/item_calendar_day_off_empty_0".equals(tag)) {
          return new ModelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_day_off_empty is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/item_calendar_day_off_mindfulness_0".equals(tag)) {
          return new CardItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_day_off_mindfulness is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/item_calendar_empty_0".equals(tag)) {
          return new FrameBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_empty is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/item_calendar_event_0".equals(tag)) {
          return new StatsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_event is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/item_calendar_no_subscription_0".equals(tag)) {
          return new ButtonFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_no_subscription is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/item_calendar_no_training_0".equals(tag)) {
          return new LabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_no_training is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/item_calendar_schedule_training_0".equals(tag)) {
          return new ActionRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_schedule_training is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/item_calendar_training_0".equals(tag)) {
          return new MacroSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_training is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/item_date_0".equals(tag)) {
          return new CardTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date is invalid. Received: " + tag);
      }
      // item_day builds CheckableItemBinding2, the same class as case 123, so a change to that
      // class's constructor affects both layouts.
      case 110: {
        if ("layout/item_day_0".equals(tag)) {
          return new CheckableItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/item_equipment_0".equals(tag)) {
          return new ItemNameImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_equipment is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/item_example_exercise_0".equals(tag)) {
          return new ItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_example_exercise is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/item_exercise_0".equals(tag)) {
          return new ActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/item_exercise_group_0".equals(tag)) {
          return new NameItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise_group is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/item_live_0".equals(tag)) {
          return new MealCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/item_live_notifications_settings_0".equals(tag)) {
          return new SwitchRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_notifications_settings is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_live_workout_0".equals(tag)) {
          return new TrainingCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_workout is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/item_live_workout_category_0".equals(tag)) {
          return new ListHeader(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_workout_category is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/item_message_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/item_mindfulness_archived_live_0".equals(tag)) {
          return new ExerciseCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mindfulness_archived_live is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/item_mindfulness_audiobook_0".equals(tag)) {
          return new ItemCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mindfulness_audiobook is invalid. Received: " + tag);
      }
      // This class comes from another package than the rest, but the call is the same: component
      // and root view, after an exact tag match.
      case 122: {
        if ("layout/item_mindfulness_detailed_0".equals(tag)) {
          return new ItemMindfulnessDetailedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mindfulness_detailed is invalid. Received: " + tag);
      }
      // Same binding class as case 110 (item_day); the two cases differ only in the tag they
      // accept.
      case 123: {
        if ("layout/item_mindfulness_duration_option_0".equals(tag)) {
          return new CheckableItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mindfulness_duration_option is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/item_mindfulness_featured_category_header_0".equals(tag)) {
          return new TextPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mindfulness_featured_category_header is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/item_mindfulness_label_0".equals(tag)) {
          return new TextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mindfulness_label is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/item_mindfulness_live_0".equals(tag)) {
          return new CardLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mindfulness_live is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_mindfulness_simple_0".equals(tag)) {
          return new NewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mindfulness_simple is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_mindfulness_square_0".equals(tag)) {
          return new ShapedCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mindfulness_square is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/item_mindfulness_wide_0".equals(tag)) {
          return new CardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mindfulness_wide is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_mindfulness_wide_detailed_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mindfulness_wide_detailed is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_pricing_template_1_bar_0".equals(tag)) {
          return new GuidelineCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pricing_template_1_bar is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/item_pricing_template_1_card_0".equals(tag)) {
          return new CardContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pricing_template_1_card is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_product_yearly_classic_0".equals(tag)) {
          return new PlaybackRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_yearly_classic is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_profile_achievement_0".equals(tag)) {
          return new ItemCardBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_achievement is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_program_alternatives_0".equals(tag)) {
          return new CardItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_alternatives is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/item_program_basic_0".equals(tag)) {
          return new CardInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_basic is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_program_day_0".equals(tag)) {
          return new ExerciseCardImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_day is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/item_program_item_modern_0".equals(tag)) {
          return new ProductPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_item_modern is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_program_tag_collapsed_0".equals(tag)) {
          return new ImageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_tag_collapsed is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_program_tag_expanded_0".equals(tag)) {
          return new ItemHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_tag_expanded is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/item_program_week_0".equals(tag)) {
          return new RecyclerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_week is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/item_radio_row_0".equals(tag)) {
          return new CheckableItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_row is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_reminders_settings_0".equals(tag)) {
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reminders_settings is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/item_section_0".equals(tag)) {
          return new Recycler(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/item_setting_0".equals(tag)) {
          return new StatValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
      }
      // Two tags are accepted here. "layout/..." comes from the default layout folder and
      // "layout-notlong/..." from the folder Android picks for screens with the notlong qualifier.
      // Each variant gets its own binding class, since the two files can hold different views.
      // Only a tag matching neither throws.
      case 146: {
        // Default-folder variant first. The strings differ, so at most one check can match any
        // tag.
        if ("layout/item_share_capture_image_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        // The notlong check runs second here but first in case 147. The order does not matter,
        // because no tag can equal both strings.
        if ("layout-notlong/item_share_capture_image_0".equals(tag)) {
          return new IconItemBinding(component, view);
        }
        // The message names only the layout. A tag from a third resource variant, for example
        // another qualifier folder, would land here.
        throw new IllegalArgumentException("The tag for item_share_capture_image is invalid. Received: " + tag);
      }
      // item_share_image (147): the notlong variant and the default variant each build their own
      // binding class.
      case 147: {
        // The notlong class is named after the layout, unlike most classes in this table; the tag
        // alone decides that it is used.
        if ("layout-notlong/item_share_image_0".equals(tag)) {
          return new ItemShareImageNotLongBinding(component, view);
        }
        if ("layout/item_share_image_0".equals(tag)) {
          return new ImageItemBindingImpl(component, view);
        }
        // Thrown when the tag matches neither folder variant.
        throw new IllegalArgumentException("The tag for item_share_image is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/item_sharing_0".equals(tag)) {
          return new PhotoCardImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sharing is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_teaser_0".equals(tag)) {
          return new WorkoutCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teaser is invalid. Received: " + tag);
      }
      // Id 150, the last case in this block: (150 - 1) / 50 = 2.
      case 150: {
        if ("layout/item_training_category_filtering_0".equals(tag)) {
          return new ButtonContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_category_filtering is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 101 to 150 with no case. None is missing, so a mapped layout
    // either binds or throws.
    return null;
  }

  /**
   * Binds internal ids 151 to 200, selected when (internalId - 1) / 50 is 3. Some layouts here,
   * such as 179, 199 and 200, have binding classes that take an array of root views. For those,
   * the single root view is wrapped in a one-element array before the constructor is called.
   */
  private final ViewDataBinding bindTrainingAndLayoutLayouts(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      // Id 151: (151 - 1) / 50 = 3.
      case 151: {
        if ("layout/item_training_category_group_0".equals(tag)) {
          return new CardImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_category_group is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/item_training_category_group_list_0".equals(tag)) {
          return new ListScreenBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_category_group_list is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/item_training_category_large_dark_0".equals(tag)) {
          return new ProgressListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_category_large_dark is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/item_training_category_large_normal_0".equals(tag)) {
          return new ProgressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_category_large_normal is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/item_training_category_large_special_0".equals(tag)) {
          return new ItemsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_category_large_special is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/item_training_category_normal_dark_0".equals(tag)) {
          return new ProgressRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_category_normal_dark is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/item_training_category_normal_normal_0".equals(tag)) {
          return new ListLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_category_normal_normal is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/item_training_category_normal_special_0".equals(tag)) {
          return new CountRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_category_normal_special is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/item_training_category_universal_0".equals(tag)) {
          return new LoadingListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_category_universal is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/item_training_day_0".equals(tag)) {
          return new ItemSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_day is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/item_training_filter_0".equals(tag)) {
          return new TextFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_filter is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/item_training_filter_instructor_0".equals(tag)) {
          return new InstructorFilterImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_filter_instructor is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/item_training_filters_equipment_0".equals(tag)) {
          return new TextFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_filters_equipment is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/item_training_notification_join_program_0".equals(tag)) {
          return new ButtonCardLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_notification_join_program is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_training_notification_simple_text_0".equals(tag)) {
          return new ItemFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_notification_simple_text is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/item_training_notification_timer_0".equals(tag)) {
          return new StatsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_notification_timer is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/item_training_notifications_0".equals(tag)) {
          return new RecyclerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_notifications is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/item_training_program_large_dark_0".equals(tag)) {
          return new ExerciseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_program_large_dark is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_training_program_large_normal_0".equals(tag)) {
          return new ItemCard(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_program_large_normal is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_training_program_normal_dark_0".equals(tag)) {
          return new CardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_program_normal_dark is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_training_program_normal_normal_0".equals(tag)) {
          return new MealItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_program_normal_normal is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_training_program_universal_0".equals(tag)) {
          return new ProgressCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_program_universal is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/item_workout_0".equals(tag)) {
          return new ItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workout is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_workout_category_0".equals(tag)) {
          return new ProgressListImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workout_category is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/item_workout_info_0".equals(tag)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workout_info is invalid. Received: " + tag);
      }
      // Id 176, the first layout_ layout, shares this block with the item_training layouts before
      // it.
      case 176: {
        if ("layout/layout_error_0".equals(tag)) {
          return new ButtonLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/layout_network_error_0".equals(tag)) {
          return new ButtonRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_network_error is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/layout_no_access_0".equals(tag)) {
          return new ActivityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_access is invalid. Received: " + tag);
      }
      // layout_player_controller also has a case in the View[] overload of getDataBinder. That
      // case hands over the caller's whole array, while this one binds a single root.
      case 179: {
        if ("layout/layout_player_controller_0".equals(tag)) {
          // The binding class is built from an array of views, so the single root is wrapped in a
          // one-element array; its tag was already checked as the only root.
          return new TimeBarPlayerBinding(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_player_controller is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/layout_player_pause_options_0".equals(tag)) {
          return new ButtonsBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_player_pause_options is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/layout_player_subtitles_0".equals(tag)) {
          return new ExerciseGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_player_subtitles is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/layout_program_settings_0".equals(tag)) {
          return new SettingsSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_program_settings is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/layout_webview_error_0".equals(tag)) {
          return new ButtonBarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_webview_error is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/live_training_equipment_view_layout_0".equals(tag)) {
          return new FrameTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_training_equipment_view_layout is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/player_quality_selector_list_item_0".equals(tag)) {
          return new ToggleCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_quality_selector_list_item is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/player_quality_sheet_0".equals(tag)) {
          return new RecyclerContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for player_quality_sheet is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/pregnancy_alert_button_0".equals(tag)) {
          return new ActionButtonImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pregnancy_alert_button is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/pregnancy_alert_footer_checkbox_0".equals(tag)) {
          return new ButtonRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pregnancy_alert_footer_checkbox is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/pregnancy_alert_fragment_0".equals(tag)) {
          return new ToolbarListLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pregnancy_alert_fragment is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/pregnancy_alert_header_0".equals(tag)) {
          return new ItemLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pregnancy_alert_header is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/pregnancy_alert_info_0".equals(tag)) {
          return new LabelBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for pregnancy_alert_info is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/pregnancy_alert_point_0".equals(tag)) {
          return new LinearItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pregnancy_alert_point is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/pregnancy_alert_promotional_header_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pregnancy_alert_promotional_header is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/pregnancy_alert_separator_0".equals(tag)) {
          return new SingleView(component, view);
        }
        throw new IllegalArgumentException("The tag for pregnancy_alert_separator is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/pregnancy_read_box_0".equals(tag)) {
          return new CheckableCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pregnancy_read_box is invalid. Received: " + tag);
      }
      // progress_dialog (197) takes the single root view directly, so it has no entry in the
      // View[] overload and gets null there.
      case 197: {
        if ("layout/progress_dialog_0".equals(tag)) {
          return new LoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/share_dialog_0".equals(tag)) {
          return new ToolbarButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
      }
      // view_activity (199) lands in this block by count: (199 - 1) / 50 = 3.
      case 199: {
        if ("layout/view_activity_0".equals(tag)) {
          // Wrapped in a one-element array like case 179, because this binding class is also built
          // from a View array.
          return new MainTabsBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_activity is invalid. Received: " + tag);
      }
      // Id 200 closes this block: (200 - 1) / 50 = 3. Its binding also takes a View array.
      case 200: {
        if ("layout/view_activity_chart_0".equals(tag)) {
          return new ChartCardImplBinding(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_activity_chart is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 151 to 200 with no case. Each has one.
    return null;
  }

  /**
   * Binds internal ids 201 to 250, selected when (internalId - 1) / 50 is 4. Ids 201 to 225 have
   * cases, and 226 to 250 fall through to null. Several layouts here have binding classes built
   * from a View array, so the single root is wrapped. The same layouts reappear with the caller's
   * array in the View[] overload.
   */
  private final ViewDataBinding bindViewLayouts(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // Id 201: (201 - 1) / 50 = 4.
      case 201: {
        if ("layout/view_app_bar_0".equals(tag)) {
          // Single root wrapped in a one-element array; the same class gets the caller's full
          // array in case 201 of the View[] overload.
          return new ToolbarOnlyBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_app_bar is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/view_calendar_0".equals(tag)) {
          return new CalendarBinding(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_calendar is invalid. Received: " + tag);
      }
      // Unlike its neighbours 201, 202 and 205, this layout's binding takes one View, so the
      // View[] overload has no case for it and returns null.
      case 203: {
        if ("layout/view_calendar_day_legend_0".equals(tag)) {
          return new StatsGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_day_legend is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/view_calendar_header_0".equals(tag)) {
          return new LegendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_header is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/view_community_0".equals(tag)) {
          return new TopCropCardBinding2(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_community is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/view_debug_log_in_as_input_0".equals(tag)) {
          return new EditFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_debug_log_in_as_input is invalid. Received: " + tag);
      }
      // view_editext_errorable takes the plain view; the register variant at 208 is the one built
      // from an array.
      case 207: {
        if ("layout/view_editext_errorable_0".equals(tag)) {
          return new EditableRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_editext_errorable is invalid. Received: " + tag);
      }
      // Id 208 has a case here for a single root and another in the View[] overload for several
      // roots.
      case 208: {
        if ("layout/view_editext_errorable_register_0".equals(tag)) {
          // A one-element array holding the root whose tag was just checked.
          return new FormFieldBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_editext_errorable_register is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/view_filter_instructor_set_0".equals(tag)) {
          return new IconLabelBinding(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_filter_instructor_set is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/view_filter_set_0".equals(tag)) {
          return new ThumbnailBinding(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_filter_set is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/view_filter_set_horizontal_0".equals(tag)) {
          return new IconTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_set_horizontal is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/view_filter_text_0".equals(tag)) {
          return new SingleTextBindingImpl2(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_filter_text is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/view_hydration_0".equals(tag)) {
          return new PlanDetailBinding(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_hydration is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/view_measurements_0".equals(tag)) {
          return new WorkoutSummaryImplBinding(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_measurements is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/view_next_exercise_0".equals(tag)) {
          return new ExerciseDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_next_exercise is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/view_profile_achievements_0".equals(tag)) {
          return new CardListLayoutBinding(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_profile_achievements is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/view_profile_feed_0".equals(tag)) {
          return new FeedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_feed is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/view_profile_header_0".equals(tag)) {
          return new ToggleVisibilityBinding(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_profile_header is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/view_profile_share_0".equals(tag)) {
          return new ShareCardBinding(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_profile_share is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/view_profile_sync_0".equals(tag)) {
          return new SettingsBinding(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_profile_sync is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/view_quiz_answer_0".equals(tag)) {
          return new CheckableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_quiz_answer is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/view_social_button_0".equals(tag)) {
          return new ImageTextBinding(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_social_button is invalid. Received: " + tag);
      }
      // Id 223, the last layout in the alphabetical run. Its binding is built from a View array,
      // as in the multi-root overload.
      case 223: {
        if ("layout/view_workout_buttons_0".equals(tag)) {
          return new ActionButtonBinding(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_workout_buttons is invalid. Received: " + tag);
      }
      // Id 224 routes here by (224 - 1) / 50 = 4, although it is not a view_ layout; its table
      // entry was appended rather than sorted in.
      case 224: {
        if ("layout/message_badge_0".equals(tag)) {
          return new MessageBadgeImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_badge is invalid. Received: " + tag);
      }
      // Id 225: (225 - 1) / 50 = 4. It is the highest id put in the table, so ids above it do not
      // occur.
      case 225: {
        if ("layout/item_app_checkable_0".equals(tag)) {
          return new CheckableItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_checkable is invalid. Received: " + tag);
      }
    }
    // Ids 226 to 250 would route here but have no case. Since none is put in the table, no lookup
    // yields them.
    return null;
  }

  /**
   * Lists other mappers whose layouts this one does not cover. androidx's MergedDataBinderMapper
   * adds each returned mapper and asks its mappers in turn for a binding, so a layout this class
   * answers with null can still be bound by one of these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine adds below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The first entry is androidx's own base-adapters mapper. The rest are mappers from other
    // packages of this program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each mapper is a new instance on every call; the list holds no shared objects from earlier
    // calls.
    result.add(new app.activerse.spotify.DataBinderMapperImpl());
    result.add(new pl.lanvovio.dietandtraining.achievements.data.DataBinderMapperImpl());
    result.add(new pl.lanvovio.dietandtraining.analytics.DataBinderMapperImpl());
    result.add(new pl.lanvovio.dietandtraining.googlefit.DataBinderMapperImpl());
    result.add(new pl.lanvovio.dietandtraining.language.DataBinderMapperImpl());
    result.add(new pl.lanvovio.dietandtraining.thirdparties.appsflyer.DataBinderMapperImpl());
    result.add(new pl.lanvovio.dietandtraining.thirdparties.facebook.DataBinderMapperImpl());
    result.add(new pl.lanvovio.dietandtraining.thirdparties.firebase.DataBinderMapperImpl());
    // A fresh list is returned each time. Changing it affects no later call.
    return result;
  }

  /**
   * Entry point for a single root view. Worked example: a view inflated from fragment_main maps to
   * internal id 48, its tag "layout/fragment_main_0" is read, (48 - 1) / 50 = 0 picks
   * bindActivityAndFragmentLayouts, and case 48 returns a MainNavigationBinding. An unmapped
   * layout id gives null; a mapped id with a wrong tag throws from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id never put in the table reads back as 0.
    int internalId = layoutTagIds.get(layoutId);
    // Zero means the layout is not one of this mapper's, so null is returned and the merged mapper
    // can try the others.
    if (internalId > 0) {
      // The tag set on the inflated root ties the view to a layout file. It is read once and
      // handed to the helper for the exact-string check.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be checked, so this is an error, not a null
      // result.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal ids.
      switch ((internalId - 1) / 50) {
        // Ids 1 to 50.
        case 0: {
          return bindActivityAndFragmentLayouts(component, view, internalId, tag);
        }
        // Ids 51 to 100; for example 75 gives 74 / 50 = 1 under integer division.
        case 1: {
          return bindFragmentAndItemLayouts(component, view, internalId, tag);
        }
        // Ids 101 to 150; for example 146 gives 145 / 50 = 2.
        case 2: {
          return bindItemLayouts(component, view, internalId, tag);
        }
        // Ids 151 to 200; for example 200 gives 199 / 50 = 3.
        case 3: {
          return bindTrainingAndLayoutLayouts(component, view, internalId, tag);
        }
        // Ids 201 to 250; for example 225 gives 224 / 50 = 4.
        case 4: {
          return bindViewLayouts(component, view, internalId, tag);
        }
      }
    }
    // Reached for unmapped layouts. It would also be reached for an internal id above 250, since
    // the switch has no default, but the table stops at 225.
    return null;
  }

  /**
   * Entry point for layouts bound from several root views. Only the eighteen internal ids whose
   * binding classes take a View array have cases. Any other mapped layout, such as fragment_main
   * (48), falls through to null, as does an unmapped one. A matching case passes the caller's
   * array through unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload; 0 again means unmapped.
    final int internalId = layoutTagIds.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is checked. The other views in the array go to the constructor
      // without any check.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a mapped layout without a root tag is an error.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches directly on the internal id instead of going through the block helpers. The cases
      // are not in numeric order, and that does not change which case runs.
      switch(internalId) {
        // Same layout and tag as case 179 in bindTrainingAndLayoutLayouts, but the caller's whole
        // array goes to the constructor instead of a one-element wrapper.
        case 179: {
          if ("layout/layout_player_controller_0".equals(tag)) {
            return new TimeBarPlayerBinding(component, views);
          }
          // A wrong tag on views[0] throws, just as in the single-view path.
          throw new IllegalArgumentException("The tag for layout_player_controller is invalid. Received: " + tag);
        }
        case 205: {
          if ("layout/view_community_0".equals(tag)) {
            return new TopCropCardBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for view_community is invalid. Received: " + tag);
        }
        case 216: {
          if ("layout/view_profile_achievements_0".equals(tag)) {
            return new CardListLayoutBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_profile_achievements is invalid. Received: " + tag);
        }
        case 222: {
          if ("layout/view_social_button_0".equals(tag)) {
            return new ImageTextBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_social_button is invalid. Received: " + tag);
        }
        case 223: {
          if ("layout/view_workout_buttons_0".equals(tag)) {
            return new ActionButtonBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_workout_buttons is invalid. Received: " + tag);
        }
        // Cases 199 and 200 follow 223 here. Case order in the switch has no effect on which case
        // runs.
        case 199: {
          if ("layout/view_activity_0".equals(tag)) {
            return new MainTabsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_activity is invalid. Received: " + tag);
        }
        case 200: {
          if ("layout/view_activity_chart_0".equals(tag)) {
            return new ChartCardImplBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_activity_chart is invalid. Received: " + tag);
        }
        case 201: {
          if ("layout/view_app_bar_0".equals(tag)) {
            return new ToolbarOnlyBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_app_bar is invalid. Received: " + tag);
        }
        case 202: {
          if ("layout/view_calendar_0".equals(tag)) {
            return new CalendarBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_calendar is invalid. Received: " + tag);
        }
        // view_editext_errorable_register has a case here; view_editext_errorable (207) does not,
        // because its binding takes one View.
        case 208: {
          if ("layout/view_editext_errorable_register_0".equals(tag)) {
            return new FormFieldBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_editext_errorable_register is invalid. Received: " + tag);
        }
        case 209: {
          if ("layout/view_filter_instructor_set_0".equals(tag)) {
            return new IconLabelBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_filter_instructor_set is invalid. Received: " + tag);
        }
        case 210: {
          if ("layout/view_filter_set_0".equals(tag)) {
            return new ThumbnailBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_filter_set is invalid. Received: " + tag);
        }
        case 212: {
          if ("layout/view_filter_text_0".equals(tag)) {
            return new SingleTextBindingImpl2(component, views);
          }
          throw new IllegalArgumentException("The tag for view_filter_text is invalid. Received: " + tag);
        }
        case 213: {
          if ("layout/view_hydration_0".equals(tag)) {
            return new PlanDetailBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_hydration is invalid. Received: " + tag);
        }
        case 214: {
          if ("layout/view_measurements_0".equals(tag)) {
            return new WorkoutSummaryImplBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_measurements is invalid. Received: " + tag);
        }
        case 218: {
          if ("layout/view_profile_header_0".equals(tag)) {
            return new ToggleVisibilityBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_profile_header is invalid. Received: " + tag);
        }
        case 219: {
          if ("layout/view_profile_share_0".equals(tag)) {
            return new ShareCardBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_profile_share is invalid. Received: " + tag);
        }
        case 220: {
          if ("layout/view_profile_sync_0".equals(tag)) {
            return new SettingsBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_profile_sync is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for unmapped layouts and for mapped layouts with no multi-root case.
    return null;
  }

  /** Layout id for a root tag "layout/<name>_0", looked up in R by name; 0 for an unknown tag. */
  @Override
  public int getLayoutId(String tag) {
    // All four tests must pass before any substring is taken. The tag ends in "_0" and contains a
    // '/', so the first '/' is at least three characters from the end, and the substring's start
    // never passes its end. A tag such as "layout_0" has no '/' and returns 0.
    if (tag == null || !tag.startsWith("layout") || tag.indexOf('/') < 0 || !tag.endsWith("_0")) {
      // Zero is also what getDataBinder's table lookup returns for an unknown layout, so callers
      // get one "not found" value.
      return 0;
    }
    // The reflective lookup is tried only for a tag of the right form.
    try {
      // Worked example: "layout/fragment_main_0" has '/' at index 6, and characters 7 up to length
      // - 2 give "fragment_main", the field read from R.layout.
      // "layout-notlong/item_share_image_0" has '/' at 14 and gives "item_share_image", so both
      // resource variants resolve to the same id. getInt(null) reads the field as a static.
      return R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      // A name with no public field on R.layout throws NoSuchFieldException, a
      // ReflectiveOperationException, and yields 0, the same value as the early return for a
      // malformed tag.
      return 0;
    }
  }

  /** Name of a BR variable id, read from BR's fields; null for an unknown id. */
  @Override
  public String convertBrIdToString(int localId) {
    // Scans BR's public fields and returns the name of the first whose int value equals localId.
    // Class.getFields returns fields in no particular order, so if two fields held the same value,
    // which name comes back is not fixed. Each call repeats the reflective scan; nothing is
    // cached.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // getInt(null) reads the field as a static; the first equal value ends the loop.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An access failure ends the whole search with null at once instead of moving on to the
        // next field.
        return null;
      }
    }
    // No field holds that value, so null is returned.
    return null;
  }

}
