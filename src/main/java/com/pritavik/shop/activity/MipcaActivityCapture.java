/*
 * Scans barcodes with the ZXing-based CameraManager and CaptureActivityHandler, then turns the
 * decoded text into navigation. The camera opens only once a preview surface exists. onResume
 * opens it directly if the surface survived; otherwise it registers this class as the
 * SurfaceHolder callback so surfaceCreated opens it. onPause stops the handler and closes the
 * driver, so each resume reopens the camera. handleDecode beeps and vibrates, takes the text after
 * the first '=', and opens GoodsActivity if that tail is all digits; otherwise it shows a
 * confirmation dialog.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mining.app.zxing.camera.CameraManager;
import com.mining.app.zxing.decoding.CaptureActivityHandler;
import com.mining.app.zxing.decoding.InactivityTimer;
import com.mining.app.zxing.view.ViewfinderView;
import com.pritavik.shop.R;
import com.pritavik.shop.customview.ConfirmDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MipcaActivityCapture extends Activity implements SurfaceHolder.Callback {

	private CaptureActivityHandler captureHandler;

	/**
	 * True between surfaceCreated and surfaceDestroyed; onResume uses it to choose between opening
	 * the camera now or waiting for the callback.
	 */
	private boolean hasSurface;

	private InactivityTimer inactivityTimer;
	private MediaPlayer mediaPlayer;
	/**
	 * Recomputed on every onResume from the ringer mode.
	 */
	private boolean playBeep;
	private boolean vibrate;
	private String characterSet;
	private ViewfinderView viewfinderView;
	private Vector<BarcodeFormat> decodeFormats;
	/**
	 * Created once per activity and attached to each MediaPlayer that initBeepSound builds.
	 */
	private final MediaPlayer.OnCompletionListener beepListener = new BeepCompletionListener(
			this);

	/**
	 * Builds the player only when beeping is allowed and no player exists yet. The raw beep
	 * resource is loaded at 0.10 volume and prepared. On IOException the player is set back to
	 * null, so playBeepAndVibrate plays no sound.
	 */
	private void initBeepSound() {
		if (playBeep && mediaPlayer == null) {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);

			AssetFileDescriptor file = getResources().openRawResourceFd(
					R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(),
						file.getStartOffset(), file.getLength());
				file.close();
				mediaPlayer.setVolume(0.10f, 0.10f);
				mediaPlayer.prepare();
			} catch (IOException e) {
				mediaPlayer = null;
			}
		}
	}

	/* 摄像头打开失败时直接返回 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			CameraManager.get().openDriver(surfaceHolder);
		} catch (IOException ioe) {
			return;
		} catch (RuntimeException e) {
			return;
		}
		// A handler is built only when none exists. onPause sets it to null, so the first
		// initCamera after each resume builds a new one.
		if (captureHandler == null) {  
			captureHandler = new CaptureActivityHandler(this, decodeFormats,
					characterSet);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	/* 第一次 开的时候调用，需要初始化摄像头 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The guard opens the camera once per surface lifetime, even if this callback fires again.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	/* 不执行摄像头开关操作，简单关回 false */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Only the flag changes here; the camera is closed in onPause.
		hasSurface = false;
	}

	/**
	 * The beep plays only if a prepared player exists; vibration lasts 200 ms whenever vibrate is
	 * true.
	 */
	private void playBeepAndVibrate() {
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(200L);
		}
	}

	/* activity创建时候调用 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		CameraManager.init(getApplication());

		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		Button mButtonBack = (Button) findViewById(R.id.button_back);
		mButtonBack.setOnClickListener(new CaptureFinishListener(this));
		// Starts false, so the first onResume registers the surface callback instead of opening
		// the camera.
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);

	}

	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		super.onDestroy();
	}

	/* 暂停 activity、 释放摄像头 */
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		// The handler is stopped and dropped before the driver closes, and the null forces
		// initCamera to build a fresh handler later.
		if (captureHandler != null) {
			captureHandler.quitSynchronously();
			captureHandler = null;
		}
		CameraManager.get().closeDriver();
	}

	/* 重新开始activity 需要初始化 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (hasSurface) {
			// activity在paused时但不会stopped,因此surface仍旧存在；
			// surfaceCreated()不会调用，因此在这里初始化camera
			initCamera(surfaceHolder);
		} else {
			// 重置callback，等待surfaceCreated()来初始化camera
			surfaceHolder.addCallback(this);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}

		// Decode settings and sound flags are reset on every resume, before the beep player is set
		// up.
		decodeFormats = null;
		characterSet = null;
		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Any ringer mode other than normal (silent or vibrate) turns the beep off.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		initBeepSound();
		vibrate = true;

	}

	/**
	 * 处理扫描结果
	 */
	public void handleDecode(Result result, Bitmap barcode) {
		inactivityTimer.onActivity();
		playBeepAndVibrate();

		String resultString = result.getText();
		// An empty result shows a toast and leaves the scanner open.
		if (resultString.equals("")) {
			Toast.makeText(MipcaActivityCapture.this, "Scan failed!",
					Toast.LENGTH_SHORT).show();
		} else {
			Log.d("shopdev", "resultString==" + resultString);
			if (resultString != null && !resultString.equals("")) {
				// Example: "goods=123" has its first '=' at index 5, so the tail is "123", which
				// is digits, and GoodsActivity opens with goodsId "123". For "abc", indexOf
				// returns -1, so substring(0) keeps the whole text and the dialog path runs.
				int first = resultString.indexOf("=");

				String getString = resultString.substring(first + 1,
						resultString.length());

				getString = resultString.substring(first + 1,
						resultString.length());
				if (isNumeric(getString)) {
					Log.d("shopdev", "getString==" + getString);
					Intent intent = new Intent(MipcaActivityCapture.this,
							GoodsActivity.class);
					intent.putExtra("goodsId",
							resultString.substring(first + 1,
									resultString.length()));

					MipcaActivityCapture.this.startActivity(intent);
					MipcaActivityCapture.this.finish();
				} else {
					String msg = "该网站存在一定风险，确定访问?";
					// The dialog's yes-listener receives the full scanned text, not the tail after
					// '='.
					ConfirmDialog dialog = new ConfirmDialog(
							MipcaActivityCapture.this, R.style.CommonDialog, msg, new CaptureYesListener(MipcaActivityCapture.this, resultString), new CaptureNoListener(this));
					dialog.show();

				}
			} else {
				Toast.makeText(MipcaActivityCapture.this, "Scan failed!",
						Toast.LENGTH_SHORT).show();
				finish();
			}

		}

	}

	public void drawViewfinder() {
		viewfinderView.drawViewfinder();

	}

	/**
	 * The pattern "[0-9]*" must match the whole string, so "123" passes, "12a" fails, and the
	 * empty string also passes.
	 */
	public boolean isNumeric(String str) {
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(str);
		if (!isNum.matches()) {
			return false;
		}
		return true;
	}

	/**
	 * Returns null while paused, or when the camera failed to open.
	 */
	public Handler getHandler() {
		return captureHandler;
	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

}
