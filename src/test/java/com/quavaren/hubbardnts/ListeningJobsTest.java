/*
 * Runs user jobs end to end under Robolectric, one test each: MainActivity is built fresh for
 * every test, and the steps then act through its real views, the fragment shown in the
 * other-content container and the data bindings behind RecyclerView rows. The order in start()
 * matters: the media player's track info and the music volume are set before
 * StandIn.processStart() and before the activity is built, and each test begins only after the app
 * config has arrived. StandIn is started once for the whole class and finished after the last
 * test. Waits go through StandIn.idleUntil with conditions that stay false until every view
 * involved exists, so polling before a fragment or row appears is harmless. The car tests bind
 * NtsMediaBrowserService by hand through the shadow application and control its session through
 * StandIn.MediaSessions.
 */
package com.quavaren.hubbardnts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbardnts.alarms.AlarmFragment;
import com.quavaren.hubbardnts.alarms.RebootReceiver;
import com.quavaren.hubbardnts.auto.NtsMediaBrowserService;
import com.quavaren.hubbardnts.databinding.ContentMainBinding;
import com.quavaren.hubbardnts.databinding.FragmentPlayerBinding;
import com.quavaren.hubbardnts.databinding.FragmentRecordAudioBinding;
import com.quavaren.hubbardnts.databinding.ItemAlarmBinding;
import com.quavaren.hubbardnts.databinding.ItemAlarmAddButtonBinding;
import com.quavaren.hubbardnts.databinding.ItemPodcastEpisodeBinding;
import com.quavaren.hubbardnts.databinding.ItemPodcastPlayerBinding;
import com.quavaren.hubbardnts.databinding.ItemPodcastsPodcastBinding;
import com.quavaren.hubbardnts.databinding.ItemShowsOnAirNowBinding;
import com.quavaren.hubbardnts.fcm.NtsFcmListenerService;
import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.player.PlayerViewModel;
import com.quavaren.hubbardnts.podcasts.PodcastFragment;
import com.quavaren.hubbardnts.podcasts.PodcastsFragment;
import com.quavaren.hubbardnts.record.RecordAudioFragment;
import com.quavaren.hubbardnts.shows.ShowsFragment;
import com.quavaren.hubbardnts.video.PushVideoActivity;
import com.quavaren.hubbardnts.widget.recyclerview.viewholder.BindingViewholder;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The listening jobs as the app puts itself together (MainActivity, the whole graph, the media
 * service and the companion service bound, the stand-in server as the station): one test per job.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Tall enough that a podcast's player row and its first episode show together.
@Config(qualifiers = "w411dp-h1600dp")
public class ListeningJobsTest {

    /**
     * Rebuilt by start() before every test; all the helpers read through it, so they only work
     * once start() has run.
     */
    private MainActivity activity;

    /**
     * Runs once, before any activity of this class is built; stationClosed() closes it after the
     * last test.
     */
    @BeforeClass
    public static void station() throws Exception {
        StandIn.start();
    }

    @AfterClass
    public static void stationClosed() {
        StandIn.finish();
    }

    @Before
    public void start() throws InterruptedException {
        // Every address plays as a ten-minute track; the music volume is up so play is not
        // turned into the unmute prompt.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        // This comes before the activity is built, so the activity starts against what
        // processStart() has set up.
        StandIn.processStart();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every test starts from here, with the main view model holding a non-null app config.
        StandIn.idleUntil(() -> activity.mMainViewModel.getAppConfig() != null);
    }

    /**
     * Holds the bottom navigation texts that the tests click to change tabs.
     */
    private ContentMainBinding content() {
        return activity.mBinding.appBarMain.mainContent;
    }

    /**
     * Returns null while nothing is in the container; callers test it with instanceof, which is
     * false for null, so a wait simply keeps going.
     */
    private Fragment other() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.other_content_container);
    }

    /**
     * Null when the position has no laid-out holder yet or the holder is not a BindingViewholder;
     * instanceof checks on the result are then false, which keeps the callers' waits going.
     */
    private static Object row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder instanceof BindingViewholder ? ((BindingViewholder) holder).getBinding() : null;
    }

    /** The first episode row under a podcast's player row (and its ad row). */
    private static ItemPodcastEpisodeBinding firstEpisode(RecyclerView episodes) {
        // Only positions 1 and 2 are tried: position 0 is the player row, and an ad row at 1
        // pushes the first episode to 2. Null until one of them is bound as an episode.
        for (int i = 1; i < 3; i++) {
            if (row(episodes, i) instanceof ItemPodcastEpisodeBinding) {
                return (ItemPodcastEpisodeBinding) row(episodes, i);
            }
        }
        return null;
    }

    /** Opens the Listen tab and waits for the schedule's top row. */
    private ItemShowsOnAirNowBinding schedule() throws InterruptedException {
        // The wait needs three things in order: the ShowsFragment in place, its view created, and
        // row 0 bound as the on-air row; checking row 0 alone could throw on a null view.
        content().textMainNavListen.performClick();
        StandIn.idleUntil(() -> other() instanceof ShowsFragment && other().getView() != null
                && row(other().getView().findViewById(R.id.list_shows), 0) instanceof ItemShowsOnAirNowBinding);
        return (ItemShowsOnAirNowBinding) row(other().getView().findViewById(R.id.list_shows), 0);
    }

    @Test
    public void theScheduleShowsTheShowOnAirThenTheLaterShows() throws Exception {
        ItemShowsOnAirNowBinding top = schedule();
        RecyclerView list = other().getView().findViewById(R.id.list_shows);
        // The on-air row's title text must be the name of the item bound to it.
        assertEquals(top.getItem().getName(), top.textShowsOnAirTitle.getText().toString());
        // The on-air row, later shows of the next 24 hours, and the load-more row.
        assertTrue(list.getAdapter().getItemCount() > 3);
    }

    @Test
    public void playingLiveTitlesThePlayerWithTheShowOnAir() throws Exception {
        ItemShowsOnAirNowBinding top = schedule();
        String show = top.getItem().getName();
        top.containerShowsPlayLiveStream.performClick();
        TextView title = activity.findViewById(R.id.text_player_title);
        TextView subtitle = activity.findViewById(R.id.text_player_subtitle);
        // The subtitle must start with the show's name followed by a space, so more text follows
        // the name; the title is then checked against the fixed on-air-now string.
        StandIn.idleUntil(() -> subtitle.getText().toString().startsWith(show + " "));
        assertEquals(activity.getString(R.string.player_on_air_now), title.getText().toString());
    }

    @Test
    public void aPushedVideoStopsTheLiveRadio() throws Exception {
        schedule().containerShowsPlayLiveStream.performClick();
        // The PlayerViewModel comes from the data binding of the player fragment's view, the same
        // object the player UI is bound to.
        PlayerViewModel player = ((FragmentPlayerBinding) DataBindingUtil.findBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.player_container).getView())).getViewModel();
        // Playback must really be running first, or the later wait for it to stop would pass
        // straight away.
        StandIn.idleUntil(player::isPlaying);

        // Delivers a push as the activity receives it: a type of video plus the video address.
        activity.onNewIntent(new Intent(activity, MainActivity.class)
                .putExtra(NtsFcmListenerService.EXTRA_TYPE, "video")
                .putExtra(NtsFcmListenerService.EXTRA_VIDEO_URL, "https://station.example/video.mp4"));
        // Robolectric only records the activity that was started; it is taken from the shadow and
        // set up here so PushVideoActivity actually runs, and the test then waits for the live
        // radio to stop.
        Robolectric.buildActivity(PushVideoActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        StandIn.idleUntil(() -> !player.isPlaying());
    }

    @Test
    public void theCompanionServicesPingBringsTheNotificationCount() throws Exception {
        TextView count = activity.findViewById(R.id.text_player_notification_count);
        // An empty text or "0" counts as no count having arrived yet.
        StandIn.idleUntil(() -> count.getText().length() > 0 && !"0".contentEquals(count.getText()));
        assertEquals(View.VISIBLE, count.getVisibility());
    }

    @Test
    public void aPodcastEpisodePlaysSkipsAheadAndSeeks() throws Exception {
        content().textMainNavPodcasts.performClick();
        StandIn.idleUntil(() -> other() instanceof PodcastsFragment && other().getView() != null
                && row(other().getView().findViewById(R.id.list_podcasts), 1) instanceof ItemPodcastsPodcastBinding);
        RecyclerView podcasts = other().getView().findViewById(R.id.list_podcasts);
        podcasts.findViewHolderForAdapterPosition(1).itemView.performClick();

        StandIn.idleUntil(() -> other() instanceof PodcastFragment && other().getView() != null
                && firstEpisode(other().getView().findViewById(R.id.list_podcast)) != null);
        RecyclerView episodes = other().getView().findViewById(R.id.list_podcast);
        ItemPodcastEpisodeBinding episode = firstEpisode(episodes);
        episode.getRoot().performClick();
        // Tapping the episode puts a player row at position 0; the wait also needs its playing
        // flag set, so the position read below is taken while the episode plays.
        StandIn.idleUntil(() -> row(episodes, 0) instanceof ItemPodcastPlayerBinding
                && ((ItemPodcastPlayerBinding) row(episodes, 0)).getPlaying().get());
        ItemPodcastPlayerBinding player = (ItemPodcastPlayerBinding) row(episodes, 0);
        // The player row must hold the very item whose episode row was tapped.
        assertEquals(episode.getItem(), player.getItem());

        int before = player.getPosition().get();
        player.buttonPodcastPlayerItemSkipAhead.performClick();
        // Skip ahead must move the position by at least 30,000 ms; at least, because playback
        // keeps running while the test waits.
        StandIn.idleUntil(() -> player.getPosition().get() >= before + 30_000);

        SeekBar seek = player.seekPodcastPlayerItem;
        // The listener is taken from the shadow and called by hand around setProgress, with
        // fromUser true, to act out a drag from touch down to release.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seek).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seek);
        seek.setProgress(seek.getMax() / 2);
        listener.onProgressChanged(seek, seek.getProgress(), true);
        listener.onStopTrackingTouch(seek);
        // Half of the bar on the 600,000 ms track from start() is 300,000 ms; the upper bound of
        // 320,000 leaves up to 20 s of play after the seek.
        StandIn.idleUntil(() -> player.getPosition().get() >= 300_000 && player.getPosition().get() < 320_000);
    }

    /** Subscribes to a media browser node and waits for its children. */
    /** Lets the app's browser service be bound, as a car binds it, and names it. */
    private ComponentName bindBrowserService() {
        Intent bind = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)
                .setComponent(new ComponentName(activity, NtsMediaBrowserService.class));
        // Registers the binder from a service built by setupService, so that binding this intent,
        // as MediaBrowserCompat does, reaches NtsMediaBrowserService within the test.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                bind.getComponent(), Robolectric.setupService(NtsMediaBrowserService.class).onBind(bind));
        return bind.getComponent();
    }

    /**
     * Collects the children of one node; for a node with no children the wait's condition stays
     * false.
     */
    private static List<MediaBrowserCompat.MediaItem> children(MediaBrowserCompat browser, String parentId) throws InterruptedException {
        List<MediaBrowserCompat.MediaItem> loaded = new ArrayList<>();
        browser.subscribe(parentId, new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String id, List<MediaBrowserCompat.MediaItem> items) {
                loaded.addAll(items);
            }
        });
        StandIn.idleUntil(() -> !loaded.isEmpty());
        return loaded;
    }

    @Test
    @Config(shadows = StandIn.MediaSessions.class)
    public void androidAutoBrowsesPlaysAnEpisodeAndSearchesByWords() throws Exception {
        // The car binds the browser service, connects to it and controls the session it names.
        ComponentName service = bindBrowserService();
        MediaBrowserCompat browser = new MediaBrowserCompat(activity, service, new MediaBrowserCompat.ConnectionCallback(), null);
        browser.connect();
        StandIn.idleUntil(browser::isConnected);
        // The car sends its commands through this session callback, while the controller reads
        // back the playback state the session publishes.
        MediaSession.Callback car = StandIn.MediaSessions.controlling(browser.getSessionToken());
        MediaControllerCompat controller = new MediaControllerCompat(activity, browser.getSessionToken());
        // The player shows what the car plays.
        TextView playing = activity.findViewById(R.id.text_player_subtitle);

        // The root offers three nodes; the first on-demand podcast's id is then used as the parent
        // of its episodes.
        assertEquals(3, children(browser, PlayerManager.MEDIA_ID_ROOT).size());
        String podcast = children(browser, PlayerManager.MEDIA_ID_PODCAST_ON_DEMAND).get(0).getMediaId();
        List<MediaBrowserCompat.MediaItem> episodes = children(browser, podcast);
        String first = episodes.get(0).getDescription().getTitle().toString();
        String second = episodes.get(1).getDescription().getTitle().toString();
        car.onPlayFromMediaId(episodes.get(0).getMediaId(), null);
        // Playing by id counts as done only when the player subtitle shows the first episode's
        // title and the session reports STATE_PLAYING.
        StandIn.idleUntil(() -> first.contentEquals(playing.getText())
                && controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING);

        // The second episode's title, lower-cased with the US locale, must still find that episode
        // and play it.
        car.onPlayFromSearch(second.toLowerCase(Locale.US), null);
        StandIn.idleUntil(() -> second.contentEquals(playing.getText()));

        // Words that match nothing leave an error message in the playback state, made from the
        // no-matching-content format naming the live stream.
        car.onPlayFromSearch("no such words anywhere", null);
        StandIn.idleUntil(() -> controller.getPlaybackState().getErrorMessage() != null);
        assertEquals(activity.getString(R.string.auto_no_matching_content_format, "the live stream"),
                controller.getPlaybackState().getErrorMessage().toString());
    }

    @Test
    public void twoCarsBrowsingOnePodcastAtOnceBothGetItsEpisodes() throws Exception {
        ComponentName service = bindBrowserService();
        MediaBrowserCompat first = new MediaBrowserCompat(activity, service, new MediaBrowserCompat.ConnectionCallback(), null);
        MediaBrowserCompat second = new MediaBrowserCompat(activity, service, new MediaBrowserCompat.ConnectionCallback(), null);
        first.connect();
        second.connect();
        StandIn.idleUntil(() -> first.isConnected() && second.isConnected());
        // Only the first browser lists podcasts, so neither has asked for this podcast's episodes
        // before the two subscriptions below.
        String podcast = children(first, PlayerManager.MEDIA_ID_PODCAST_ON_DEMAND).get(0).getMediaId();

        // Both ask before the podcast's episodes have loaded; each must be answered.
        List<MediaBrowserCompat.MediaItem> toFirst = new ArrayList<>();
        List<MediaBrowserCompat.MediaItem> toSecond = new ArrayList<>();
        first.subscribe(podcast, new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String id, List<MediaBrowserCompat.MediaItem> items) {
                toFirst.addAll(items);
            }
        });
        second.subscribe(podcast, new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String id, List<MediaBrowserCompat.MediaItem> items) {
                toSecond.addAll(items);
            }
        });
        StandIn.idleUntil(() -> !toFirst.isEmpty() && !toSecond.isEmpty());
        // Both answers must hold the same number of episodes, not just any non-empty list.
        assertEquals(toFirst.size(), toSecond.size());
    }

    @Test
    public void anAddedAlarmIsSetAndSetAgainAfterAReboot() throws Exception {
        activity.showAlarm();
        StandIn.idleUntil(() -> other() instanceof AlarmFragment && other().getView() != null
                && row(other().getView().findViewById(R.id.list_alarms), 1) instanceof ItemAlarmAddButtonBinding);
        RecyclerView alarms = other().getView().findViewById(R.id.list_alarms);
        ((ItemAlarmAddButtonBinding) row(alarms, 1)).buttonAlarmFooterAdd.performClick();
        // Adds an alarm for 6:15.
        answerAlarmDialog(DialogInterface.BUTTON_POSITIVE, 6);

        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // The row and the AlarmManager are both checked, since the list can update before the
        // alarm is set, or the other way round.
        StandIn.idleUntil(() -> row(alarms, 1) instanceof ItemAlarmBinding && alarmManager.getNextAlarmClock() != null);
        assertTrue(((ItemAlarmBinding) row(alarms, 1)).switchAlarmItemEnabled.isChecked());

        // A reboot clears what AlarmManager holds; the boot broadcast sets the alarm again.
        long next = shadowOf(alarmManager).peekNextScheduledAlarm().triggerAtTime;
        // Cancelling the scheduled operation clears what AlarmManager holds, as a reboot would.
        alarmManager.cancel(shadowOf(alarmManager).peekNextScheduledAlarm().operation);
        assertNull(alarmManager.getNextAlarmClock());
        // The receiver is called directly with the boot action rather than through a broadcast.
        new RebootReceiver().onReceive(activity.getApplicationContext(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        StandIn.idleUntil(() -> alarmManager.getNextAlarmClock() != null);
        // The alarm set again must fire at the same time as the one that was cleared.
        assertEquals(next, alarmManager.getNextAlarmClock().getTriggerTime());
    }

    /** Waits for the alarm dialog and answers it with the given button. */
    private void answerAlarmDialog(int button, int hour) throws InterruptedException {
        // The dialog lives in a DialogFragment among the child fragments of the fragment shown in
        // the container; the wait needs its Dialog created, not just the fragment added.
        StandIn.idleUntil(() -> other().getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null));
        // The first child fragment is taken as the dialog fragment.
        AlertDialog dialog = (AlertDialog) ((DialogFragment) other().getChildFragmentManager().getFragments().get(0)).getDialog();
        ((TimePicker) dialog.findViewById(R.id.time_alarm_dialog)).setHour(hour);
        ((TimePicker) dialog.findViewById(R.id.time_alarm_dialog)).setMinute(15);
        // The minute is always set to 15, so any answer sets the time to hour:15.
        dialog.getButton(button).performClick();
        // Returns only after the dialog fragment is gone, so the next step never meets a dialog
        // left over.
        StandIn.idleUntil(() -> other().getChildFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void anAlarmIsEditedSwitchedOffAndOnAndDeleted() throws Exception {
        activity.showAlarm();
        StandIn.idleUntil(() -> other() instanceof AlarmFragment && other().getView() != null
                && row(other().getView().findViewById(R.id.list_alarms), 1) instanceof ItemAlarmAddButtonBinding);
        RecyclerView alarms = other().getView().findViewById(R.id.list_alarms);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        ((ItemAlarmAddButtonBinding) row(alarms, 1)).buttonAlarmFooterAdd.performClick();
        answerAlarmDialog(DialogInterface.BUTTON_POSITIVE, 6);
        StandIn.idleUntil(() -> row(alarms, 1) instanceof ItemAlarmBinding && alarmManager.getNextAlarmClock() != null);

        // Edited to 9:15, the next alarm moves to 9:15.
        ((ItemAlarmBinding) row(alarms, 1)).imageAlarmItemEdit.performClick();
        // Editing reuses the same dialog, now answered with hour 9.
        answerAlarmDialog(DialogInterface.BUTTON_POSITIVE, 9);
        // Read in the default time zone, so the trigger time's hour and minute are compared as
        // 9:15 on the device clock.
        Calendar next = Calendar.getInstance();
        StandIn.idleUntil(() -> {
            next.setTimeInMillis(alarmManager.getNextAlarmClock().getTriggerTime());
            return next.get(Calendar.HOUR_OF_DAY) == 9 && next.get(Calendar.MINUTE) == 15;
        });

        // Switched off there is no next alarm; switched on it comes back.
        ((ItemAlarmBinding) row(alarms, 1)).switchAlarmItemEnabled.performClick();
        // Each tap on the switch toggles it; the first turns the alarm off, the second turns it on
        // again.
        StandIn.idleUntil(() -> alarmManager.getNextAlarmClock() == null);
        ((ItemAlarmBinding) row(alarms, 1)).switchAlarmItemEnabled.performClick();
        StandIn.idleUntil(() -> alarmManager.getNextAlarmClock() != null);

        // Deleted, the row and the next alarm go.
        ((ItemAlarmBinding) row(alarms, 1)).imageAlarmItemEdit.performClick();
        // The neutral button of the edit dialog deletes the alarm, after which row 1 is the add
        // button again.
        answerAlarmDialog(DialogInterface.BUTTON_NEUTRAL, 9);
        StandIn.idleUntil(() -> row(alarms, 1) instanceof ItemAlarmAddButtonBinding && alarmManager.getNextAlarmClock() == null);
    }

    @Test
    public void aRecordedMessageIsMailedToTheStation() throws Exception {
        // Granted up front, so the microphone request on the first tap is answered with the
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        content().textMainNavRecordAudio.performClick();
        StandIn.idleUntil(() -> other() instanceof RecordAudioFragment && other().getView() != null);
        FragmentRecordAudioBinding record = DataBindingUtil.findBinding(other().getView());

        // The first tap asks for the microphone, which is granted; the next one records.
        record.buttonRecordAudioRecord.performClick();
        StandIn.idleFor(100);
        // If the first tap only asked for the microphone, a second tap starts the recording; if it
        // already records, the assertion below is reached without another tap.
        if (!record.getViewModel().isRecording()) {
            record.buttonRecordAudioRecord.performClick();
        }
        assertTrue(record.getViewModel().isRecording());
        // Three seconds of recording, then a third tap stops it and a preview becomes available.
        StandIn.idleFor(3000);
        record.buttonRecordAudioRecord.performClick();
        StandIn.idleUntil(() -> record.getViewModel().isPreviewAvailable());

        record.buttonRecordAudioSend.performClick();
        // Sending starts a chooser; the mail itself is the intent carried in its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The first recipient must be the station's studio, and the recording must travel as
        // EXTRA_STREAM.
        assertEquals("studio@station.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
