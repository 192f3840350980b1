/*
 * Robolectric tests of MainActivity, a torch app whose picture button switches a back camera's
 * flash and whose blink button flashes it every second. Helpers register fake cameras and set the
 * flash system feature before the activity is built, because the activity reads both while
 * starting. Tests click views and step the main looper's clock to check torch modes, the shown
 * pictures, blink timing, the no-flash toast with its timed finish, and the exit on back.
 */
package evsatra.soo.eiffelTower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Fake camera registry behind the camera service; addCamera fills it and getTorchMode reads the
   * last torch state set.
   */
  private final ShadowCameraManager cameras =
      shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE));
  /**
   * idle runs work already posted, while idleFor moves the paused clock forward so delayed posts
   * such as blink toggles fire.
   */
  private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

  private void addCamera(String id, Boolean flash, Integer facing) {
    CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
    // A null facing leaves LENS_FACING unset, modelling a camera that does not report which way it
    // points.
    if (facing != null) {
      shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
    }
    cameras.addCamera(id, characteristics);
  }

  private ActivityController<MainActivity> build(boolean flash) {
    // The feature must be set before the activity is built, because the missing-flash case is
    // handled during onCreate.
    shadowOf(context.getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, flash);
    return Robolectric.buildActivity(MainActivity.class);
  }

  private MainActivity launchWithBackCamera() {
    addCamera("0", true, CameraCharacteristics.LENS_FACING_BACK);
    return build(true).setup().get();
  }

  @Test
  public void launchShowsViewsFullscreenWithoutTitle() {
    MainActivity activity = launchWithBackCamera();
    assertNotNull(activity.findViewById(R.id.bg));
    assertNotNull(activity.findViewById(R.id.blink));
    // The ad stub keeps the request it was given, so a non-null request shows that setup loaded an
    // ad.
    assertNotNull(activity.adView.request);
    int flags = activity.getWindow().getAttributes().flags;
    assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
  }

  private static int centreColour(Bitmap bitmap) {
    // The centre pixel stands for the whole picture, so the on and off pictures must differ there
    // for the comparisons to mean anything.
    return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
  }

  /** Runs the main looper until Glide has shown another picture, and gives its colour. */
  private int nextShownColour(ImageButton bg) throws InterruptedException {
    Drawable before = bg.getDrawable();
    // Polls at most 500 times with a real 10 ms sleep, about five seconds, since Glide decodes off
    // the main thread and its result arrives only through the looper; if nothing changes, the
    // current drawable is read anyway.
    for (int i = 0; i < 500 && bg.getDrawable() == before; i++) {
      Thread.sleep(10);
      looper.idle();
    }
    return centreColour(((BitmapDrawable) bg.getDrawable()).getBitmap());
  }

  /**
   * Native graphics mode gives decoded bitmaps real pixels, so the centre colours of the two
   * resources can be compared.
   */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void tappingPictureTogglesTorchAndPicture() throws InterruptedException {
    int on = centreColour(BitmapFactory.decodeResource(context.getResources(), R.drawable.effiel_on));
    int off = centreColour(BitmapFactory.decodeResource(context.getResources(), R.drawable.effiel_off));
    ImageButton bg = launchWithBackCamera().findViewById(R.id.bg);
    bg.performClick();
    assertTrue(cameras.getTorchMode("0"));
    assertEquals(on, nextShownColour(bg));
    bg.performClick();
    assertFalse(cameras.getTorchMode("0"));
    assertEquals(off, nextShownColour(bg));
  }

  /** Another app holds the camera, so every torch call fails. */
  @Implements(CameraManager.class)
  public static class ShadowBusyCameraManager extends ShadowCameraManager {
    @Implementation
    @Override
    protected void setTorchMode(String cameraId, boolean enabled) {
      // T is inferred as RuntimeException, so the compiler accepts the call, while the checked
      // CameraAccessException is thrown unchanged from a method that does not declare it.
      ShadowBusyCameraManager.<RuntimeException>throwUnchecked(
          new CameraAccessException(CameraAccessException.CAMERA_IN_USE));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable e) throws T {
      throw (T) e;
    }
  }

  @Test
  @Config(shadows = ShadowBusyCameraManager.class)
  public void failedTorchCallLeavesFlagAndPictureOff() {
    MainActivity activity = launchWithBackCamera();
    ImageButton bg = activity.findViewById(R.id.bg);
    bg.performClick();
    // The flag and the picture are not switched when the torch call throws.
    assertFalse(activity.flashOn);
    assertEquals(R.drawable.effiel_off, shadowOf(bg.getDrawable()).getCreatedFromResId());
  }

  @Test
  public void torchSkipsCamerasWithoutFlashFacingBack() {
    // Only camera 3 has a flash and faces back: 0 reports no facing, 1 faces front and 2 lacks a
    // flash, so the click must pick 3.
    addCamera("0", true, null);
    addCamera("1", true, CameraCharacteristics.LENS_FACING_FRONT);
    addCamera("2", false, CameraCharacteristics.LENS_FACING_BACK);
    addCamera("3", true, CameraCharacteristics.LENS_FACING_BACK);
    MainActivity activity = build(true).setup().get();
    activity.findViewById(R.id.bg).performClick();
    assertEquals("3", activity.cameraId);
    assertTrue(cameras.getTorchMode("3"));
  }

  @Test
  public void blinkTogglesTorchEverySecondUntilTappedAgain() {
    MainActivity activity = launchWithBackCamera();
    Button blink = activity.findViewById(R.id.blink);
    blink.performClick();
    // idle runs the first blink step posted by the click, which turns the torch on; each further
    // 1000 ms flips it.
    looper.idle();
    assertEquals("Blink On", blink.getText().toString());
    assertEquals(activity.getColor(R.color.colorBlinkOn), blink.getCurrentTextColor());
    assertTrue(cameras.getTorchMode("0"));
    looper.idleFor(Duration.ofMillis(1000));
    assertFalse(cameras.getTorchMode("0"));
    looper.idleFor(Duration.ofMillis(1000));
    assertTrue(cameras.getTorchMode("0"));

    // The second click stops blinking: 3000 more ms bring no toggle, so the torch keeps the on
    // state it had when stopped.
    blink.performClick();
    looper.idleFor(Duration.ofMillis(3000));
    assertEquals("Blink Off", blink.getText().toString());
    assertEquals(activity.getColor(R.color.colorBlinkOff), blink.getCurrentTextColor());
    assertTrue(cameras.getTorchMode("0"));
  }

  @Test
  public void destroyStopsBlinking() {
    addCamera("0", true, CameraCharacteristics.LENS_FACING_BACK);
    ActivityController<MainActivity> controller = build(true).setup();
    controller.get().findViewById(R.id.blink).performClick();
    looper.idle();
    controller.pause().stop().destroy();
    // After destroy, 3000 ms pass without any toggle, so blinking must have been cancelled during
    // teardown.
    looper.idleFor(Duration.ofMillis(3000));
    assertTrue(cameras.getTorchMode("0"));
  }

  @Test
  public void noFlashToastsThenFinishesAfterThreeSecondsAndBlinkDoesNothing() {
    // Only created, so that no later lifecycle step moves the clock past the finish's posting.
    MainActivity activity = build(false).create().get();
    assertEquals("No flash. It will exit in 3 seconds", ShadowToast.getTextOfLatestToast());
    Button blink = activity.findViewById(R.id.blink);
    // Without a flash the blink button does nothing, so its label stays Blink Off.
    blink.performClick();
    assertEquals("Blink Off", blink.getText().toString());
    // The finish is posted 3000 ms after create: at 2999 ms it has not run, and one more
    // millisecond fires it.
    looper.idleFor(Duration.ofMillis(2999));
    assertFalse(activity.isFinishing());
    looper.idleFor(Duration.ofMillis(1));
    assertTrue(activity.isFinishing());
  }

  @Test
  @Config(qualifiers = "ko")
  public void noFlashToastIsKoreanUnderKoreanLocale() {
    build(false).create();
    assertEquals("플래쉬가 없습니다.3초 후 앱을 종료합니다", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void backFinishesActivityAndExitsWithZero() {
    MainActivity activity = launchWithBackCamera();
    SecurityManager previous = System.getSecurityManager();
    // A temporary security manager turns System.exit into a SecurityException carrying the status,
    // so the JVM keeps running; its empty checkPermission lets every other check pass, including
    // restoring the old manager.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission permission) {
      }

      @Override
      public void checkExit(int status) {
        throw new SecurityException("exit " + status);
      }
    });
    try {
      activity.onBackPressed();
      fail("onBackPressed did not exit");
    } catch (SecurityException e) {
      assertEquals("exit 0", e.getMessage());
    } finally {
      System.setSecurityManager(previous);
    }
    // The activity is already finishing once exit has thrown, so finish is called before the exit.
    assertTrue(activity.isFinishing());
  }
}
