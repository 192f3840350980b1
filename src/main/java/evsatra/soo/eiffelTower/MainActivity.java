/*
 * Full-screen activity that switches the rear camera torch on and off from an image button and can
 * also blink it once per second. onCreate sets the window flags, starts the ads setup, loads a
 * banner ad, and then checks for a flash. Without a flash it shows a toast in Korean or English
 * and finishes three seconds later. With a flash it wires the button and creates BlinkHandler.
 * Button taps and blink messages both go through toggleFlash. toggleFlash finds a back-facing
 * camera with flash once, caches its id, and keeps flashOn and the button image in step with the
 * torch.
 */
package evsatra.soo.eiffelTower;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.exit.FinishTask;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;

import d.c.b.a.e.a.cb;
import d.c.b.a.e.a.co2;
import d.c.b.a.e.a.do2;
import d.c.b.a.e.a.eo2;
import d.c.b.a.e.a.fo2;
import d.c.b.a.e.a.gl;
import d.c.b.a.e.a.l0;
import d.c.b.a.e.a.ol2;
import d.c.b.a.e.a.wa;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    public ImageButton flashButton;
    /**
     * Last torch state that setTorchMode accepted; toggleFlash requests its opposite.
     */
    public boolean flashOn = false;
    public CameraManager cameraManager;
    /**
     * Cached id of the first back-facing camera with a flash; it stays null until toggleFlash
     * first finds one.
     */
    public String cameraId;
    public String language;
    public Button blinkButton;
    /**
     * Stays null on devices without a flash, which makes onBlinkButton do nothing.
     */
    public BlinkHandler blinkHandler;
    public boolean blinkOn = false;
    public AdView adView;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        // The whole process ends after the back action, rather than just this activity finishing.
        System.exit(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_main);

        // Keeps the display awake while this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        blinkButton = findViewById(R.id.blink);

        // Registers the listener and starts the ads SDK initialization unless it already started
        OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        };
        do2 adsManager = do2.e();
        synchronized (adsManager.b) {
            if (adsManager.d_4) {
                do2.e().a.add(initListener);
            } else if (adsManager.e) {
                adsManager.a();
            } else {
                // The flag is set before the try block, so even if setup fails, later calls take
                // the first branch and only queue their listener.
                adsManager.d_4 = true;
                do2.e().a.add(initListener);
                try {
                    if (wa.b == null) {
                        wa.b = new wa();
                    }
                    wa.b.a(this, null);
                    adsManager.d(this);
                    adsManager.c.o1(adsManager.new a_2(null));
                    adsManager.c.D2(new cb());
                    adsManager.c.K();
                    adsManager.c.z6(null, ObjectWrapper.wrap(new co2(adsManager, this)));
                    l0.a(this);
                    // Only when the flag check fails and the string from b() does not end in "0"
                    // is the unavailability message logged and the listener handed to a posted
                    // task.
                    if (!ol2.j.f.a(l0.a3) && !adsManager.b().endsWith("0")) {
                        d.c.b.a.a.w.a_2.v2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.h = new eo2(adsManager);
                        gl.b.post(new fo2(adsManager, initListener));
                    }
                } catch (RemoteException ex) {
                    // A RemoteException from any setup call is logged and swallowed, so the rest
                    // of onCreate still runs.
                    d.c.b.a.a.w.a_2.j2("MobileAdsSettingManager initialization failed", ex);
                }
            }
        }

        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        ArrayList<String> deviceIds = new ArrayList<>();
        deviceIds.clear();
        if (testDeviceIds != null) {
            deviceIds.addAll(testDeviceIds);
        }
        RequestConfiguration configuration = new RequestConfiguration(-1, -1, null, deviceIds, null);
        do2 configManager = do2.e();
        // The configuration is stored under the same lock object that guards the initialization
        // state above.
        synchronized (configManager.b) {
            configManager.g = configuration;
        }

        // 광고 요청하기
        adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // The ad loads before the flash check, so it is requested even on the path that exits
        // after three seconds.
        adView.loadAd(adRequest);

        // Two-letter language code of the current locale; only "ko" selects the Korean toast text.
        language = getResources().getConfiguration().locale.getLanguage();

        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            String msg;
            if (language.equals("ko")) {
                msg = "플래쉬가 없습니다.3초 후 앱을 종료합니다";
            } else {
                msg = "No flash. It will exit in 3 seconds";
            }
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            // The Handler is created on the UI thread, so FinishTask calls finish() there 3000 ms
            // later.
            new Handler().postDelayed(new FinishTask(this), 3000);
        } else {
            cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            flashButton = findViewById(R.id.bg);
            flashButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleFlash();
                }
            });
            blinkHandler = new BlinkHandler();
        }
    }

    /**
     * Message 0 toggles the torch and reschedules itself, giving one toggle per second; message 1
     * cancels the pending 0. Started with the torch off, it turns on at 0 s and off at 1 s, and so
     * on.
     */
    public class BlinkHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    toggleFlash();
                    sendEmptyMessageDelayed(0, 1000);
                    break;
                case 1:
                    // Stopping leaves the torch in whatever state the last toggle left it.
                    removeMessages(0);
                    break;
            }
        }
    }

    public void toggleFlash() {
        // The lookup runs only until an id is cached, so later toggles skip the camera scan.
        if (cameraId == null) {
            try {
                for (String id : cameraManager.getCameraIdList()) {
                    CameraCharacteristics c = cameraManager.getCameraCharacteristics(id);
                    Boolean flashAvailable = c.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    Integer lensDirection = c.get(CameraCharacteristics.LENS_FACING);
                    // CameraCharacteristics.get can return null, so both values are checked before
                    // unboxing; the first matching camera wins.
                    if (flashAvailable != null && flashAvailable && lensDirection != null &&
                            lensDirection == CameraCharacteristics.LENS_FACING_BACK) {
                        cameraId = id;
                        break;
                    }
                }
            } catch (CameraAccessException e) {
                // Clearing the id and returning makes the next call retry the lookup instead of
                // using a half-finished result.
                cameraId = null;
                e.printStackTrace();
                return;
            }
        }

        // The flag and button image change only after the torch call succeeds, so a
        // CameraAccessException there leaves both showing the torch's actual state.
        try {

            cameraManager.setTorchMode(cameraId, !flashOn);
            flashOn = !flashOn;
            // Glide loads the matching on or off drawable into the button so the image follows the
            // new flashOn value.
            Glide.get(this).getRequestManagerRetriever().get(this).load(flashOn ? R.drawable.effiel_on : R.drawable.effiel_off).into(flashButton);

        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public void onBlinkButton(View v) {
        if (blinkHandler != null) {
            if (!blinkOn) {
                blinkOn = true;
                blinkButton.setText("Blink On");
                blinkButton.setTextColor(getColor(R.color.colorBlinkOn));
                // Message 0 starts the repeating toggle loop in BlinkHandler; message 1 below
                // stops it.
                blinkHandler.sendEmptyMessage(0);
            } else {
                blinkOn = false;
                blinkButton.setText("Blink Off");
                blinkButton.setTextColor(getColor(R.color.colorBlinkOff));
                blinkHandler.sendEmptyMessage(1);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending toggle so the handler does not keep driving the torch after the
        // activity is gone.
        if (blinkHandler != null) blinkHandler.removeMessages(0);
    }

}
