/*
 * Tests picking and playing a song from the run's start screen, with songs written as WAV files
 * into a media store content provider registered for each test. openStartScreen grants
 * permissions, creates MediaPlayerService and routes the app's bindService to that same instance's
 * binder, then signs in and taps Run now. openMusicDialog opens the picker under the start
 * fragment, and find/findIn search nested child fragments. serviceController is set only by
 * openStartScreen and read in tearDown, so every test must open the start screen first.
 */
package start

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.service.media.MediaBrowserService
import android.support.v4.media.MediaMetadataCompat
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.music.select.SelectMusicDialog
import com.android.mediaservice.MediaPlayerService
import com.android.runningapp.ui.tabRunning.start.RunningStartFragment
import io.go2e.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn
import stubs.media.MediaStoreStandIn
import java.io.File
import java.time.Duration

/** Music during a run: the start screen's song picker and the media service that plays the song. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RoutedMediaSession::class, RoutedMediaController::class, RoutedTransportControls::class, RealTimeAudioTrack::class])
class MusicTest {
    private val app = AppHarness(BackendStandIn.start())
    private val context = RuntimeEnvironment.getApplication()

    init {
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
    }
    /**
     * Assigned only in openStartScreen; tearDown fails with UninitializedPropertyAccessException
     * if a test never called it.
     */
    private lateinit var serviceController: ServiceController<MediaPlayerService>
    /**
     * A getter rather than a stored value, so it always reads the instance held by the current
     * controller.
     */
    private val service: MediaPlayerService get() = serviceController.get()

    @After
    fun tearDown() {
        app.close()
        // The harness is closed before the service is destroyed.
        serviceController.destroy()
    }

    /** A song of the phone: a 20-second silent WAV file and its media store row. */
    private fun addSong(title: String, artist: String) {
        val file = File.createTempFile("song", ".wav").apply { deleteOnExit() }
        // 8000 samples per second times 2 bytes times 20 seconds gives 320000 bytes of PCM.
        val pcm = 8000 * 2 * 20 // 20 seconds, 8 kHz mono 16 bit
        // A 44-byte little-endian WAV header: the RIFF size is the file length minus 8, so 36 +
        // 320000 = 320036, followed by a 16-byte PCM format block and the data length.
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + pcm).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(pcm).array()
        // All-zero samples after the header make the 20 seconds silent.
        file.writeBytes(header + ByteArray(pcm))
        // DATA gives the player the file's path, and DURATION (20000 ms) matches the PCM length
        // above.
        context.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Audio.Media.DATA, file.path); put(MediaStore.Audio.Media.TITLE, title)
            put(MediaStore.Audio.Media.ARTIST, artist); put(MediaStore.Audio.Media.ALBUM, "Album of $title")
            put(MediaStore.Audio.Media.MIME_TYPE, "audio/x-wav"); put(MediaStore.Audio.Media.DURATION, 20_000L)
        })
    }

    /**
     * Signs in and opens the run's start screen with the run tab's "Run now" (its permissions granted,
     * once the favourite shoe has come). The phone binds the media browser to MediaPlayerService: its
     * binder is handed to Robolectric's bindService.
     */
    private fun openStartScreen(): RunningStartFragment {
        // Granted before Run now is tapped, so the tap goes straight to the start screen instead
        // of asking for permissions.
        shadowOf(context).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The MediaBrowserService action plus an explicit component is the intent registered below
        // for bindService.
        val intent = Intent(MediaBrowserService.SERVICE_INTERFACE).setComponent(ComponentName(context, MediaPlayerService::class.java))
        serviceController = Robolectric.buildService(MediaPlayerService::class.java, intent).create()
        // bindService for this intent then hands back the binder from onBind of the service built
        // above, so the assertions inspect the service the app is connected to.
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.onBind(intent))
        assertTrue(app.signIn())
        app.runTabReady()
        app.activity.findViewById<View>(R.id.btnRunNow)!!.tap()
        // The start fragment may sit inside nested child fragments, so the search is recursive,
        // and the wait lasts until its view exists.
        assertTrue(app.waitUntil { find<RunningStartFragment>(app.currentFragment())?.view != null })
        return find(app.currentFragment())!!
    }

    /**
     * Class.cast passes null through, so this returns null when nothing matches.
     */
    private inline fun <reified T : Fragment> find(f: Fragment?): T? = T::class.java.cast(findIn(f, T::class.java))

    /**
     * Depth-first search: returns f itself when it has the type, otherwise the first match among
     * its child fragments, in list order.
     */
    private fun findIn(f: Fragment?, type: Class<*>): Fragment? =
        if (f == null || type.isInstance(f)) f else f.childFragmentManager.fragments.firstNotNullOfOrNull { findIn(it, type) }

    private fun openMusicDialog(start: RunningStartFragment): SelectMusicDialog {
        start.requireView().findViewById<View>(R.id.ibSelectMusic)!!.tap()
        assertTrue(app.waitUntil { find<SelectMusicDialog>(start)?.dialog?.isShowing == true })
        return find(start)!!
    }

    @Test
    fun theMusicButtonListsTheSongsOfThePhoneAndAnEmptyStoreShowsTheEmptyText() {
        val start = openStartScreen()
        var dialog = openMusicDialog(start)
        // With no rows in the store, the empty text is shown.
        assertTrue(app.waitUntil(5) { dialog.requireView().findViewById<View>(R.id.tvEmpty)!!.visibility == View.VISIBLE })
        dialog.requireView().findViewById<View>(R.id.ivClose)!!.tap()
        assertTrue(app.waitUntil(5) { find<SelectMusicDialog>(start) == null })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button ignores taps within 500 ms

        // Songs added after the first opening, so the second opening must query the store again.
        addSong("First song", "Ann")
        addSong("Second song", "Bob")
        dialog = openMusicDialog(start)
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rvSong)!!
        assertTrue(app.waitUntil { list.adapter?.itemCount == 2 })
        val text = app.visibleText(dialog.requireView())
        // Only texts before the "--- dialog ---" entry are compared, and each row gives its title
        // and then its artist.
        assertEquals(listOf("Select music", "Close", "First song", "Ann", "Second song", "Bob"), text.takeWhile { it != "--- dialog ---" })
    }

    @Test
    fun anOpenPickerClosesWhenThePhoneRemakesTheScreenAndTheButtonOpensItAgain() {
        openMusicDialog(openStartScreen())
        // The activity is destroyed and rebuilt, and the open picker does not come back with it.
        app.controller.recreate()
        assertTrue(app.waitUntil(5) { app.shownDialog() == null })
        // One second passes so the button's tap guard no longer drops the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Looked up again because recreation made a new fragment instance.
        val start = find<RunningStartFragment>(app.currentFragment())!!
        // The lambda calls openMusicDialog, so every check taps the button again until the picker
        // shows.
        assertTrue(app.waitUntil(5) { openMusicDialog(start).dialog?.isShowing == true })
    }

    @Test
    fun choosingASongPlaysItInTheServiceWithItsNotification() {
        addSong("First song", "Ann")
        addSong("Second song", "Bob")
        val start = openStartScreen()
        val dialog = openMusicDialog(start)
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rvSong)!!
        assertTrue(app.waitUntil { list.findViewHolderForAdapterPosition(1) != null })
        // Position 1 is "Second song", the second row inserted.
        list.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        assertTrue(app.waitUntil(5) { find<SelectMusicDialog>(start) == null })

        val player = service.currentPlayer.currentPlayer
        val session = start.runningViewModel.mediaConnection.mediaController
        // The title reaches the controller through the session metadata routing that the test's
        // shadows provide.
        assertTrue(app.waitUntil { player.isPlaying && session.metadata?.description?.title == "Second song" })
        // Index 1 means the queue holds both songs and playback began at the chosen row.
        assertEquals(1, player.currentMediaItemIndex)
        assertEquals("Bob", session.metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST))
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        assertTrue(app.waitUntil { notifications.getNotification(100)?.extras?.getCharSequence(Notification.EXTRA_TITLE) == "Second song" })
        val shown = notifications.getNotification(100)
        assertEquals("Bob", shown.extras.getCharSequence(Notification.EXTRA_TEXT))
        assertEquals("Second song", shadowOf(service).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TITLE))
        val pause = context.getString(com.google.android.exoplayer2.ui.R.string.exo_controls_pause_description)
        // The pause action is found by its title, taken from ExoPlayer's own string resources.
        shown.actions.first { it.title == pause }.actionIntent.send()
        // Pausing also ends the service's foreground state.
        assertTrue(app.waitUntil { !player.isPlaying && shadowOf(service).isForegroundStopped })
        val play = context.getString(com.google.android.exoplayer2.ui.R.string.exo_controls_play_description)
        // After the pause, the notification offers a play action.
        assertTrue(app.waitUntil(5) { notifications.getNotification(100).actions.any { it.title == play } })
        service.onTaskRemoved(Intent())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
