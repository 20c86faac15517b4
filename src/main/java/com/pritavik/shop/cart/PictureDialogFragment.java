/*
 * A dialog docked at the bottom of the screen that offers camera, album or cancel. A camera shot
 * is written into picture.jpg in the cache directory through EXTRA_OUTPUT, and an album pick is
 * copied into that same file. If a listener is set, it gets the file Uri through onComplete. A
 * cancel, a failed result or a failed copy reaches onCancel instead. The dialog dismisses itself
 * after each outcome.
 */
package com.pritavik.shop.cart;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.pritavik.shop.R;
import com.pritavik.shop.util.IoUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 选择图片: 拍照或从相册选择. 结果以文件 Uri 交给 PhotoPickListener; 相册中的图片先复制成文件.
 */
public class PictureDialogFragment extends DialogFragment implements View.OnClickListener {
	/**
	 * onActivityResult uses these request codes to tell a camera result from an album result.
	 */
	private static final int REQUEST_CAMERA = 1;
	private static final int REQUEST_ALBUM = 2;
	private PhotoPickListener listener;

	public static PictureDialogFragment newInstance(int type) {
		return new PictureDialogFragment();
	}

	public void setOnGetPictureListener(PhotoPickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, R.style.CommonDialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_picture, container, false);
		view.findViewById(R.id.picture_camera).setOnClickListener(this);
		view.findViewById(R.id.picture_album).setOnClickListener(this);
		view.findViewById(R.id.picture_cancel).setOnClickListener(this);
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		// This runs in onStart because the dialog's window exists by then. It is pinned to the
		// bottom, full width and as tall as its content.
		Window window = getDialog().getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setWindowAnimations(R.style.DialogBottomAnim);
	}

	/**
	 * Both sources share one file, so each pick overwrites the previous picture. The external
	 * cache directory is used when it is available, and the internal one otherwise.
	 */
	private File pictureFile() {
		File dir = getActivity().getExternalCacheDir();
		return new File(dir != null ? dir : getActivity().getCacheDir(), "picture.jpg");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.picture_camera:
			Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The camera app writes the picture to this file, which is why a camera result never
			// reads the returned intent's data.
			camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(pictureFile()));
			startActivityForResult(camera, REQUEST_CAMERA);
			break;
		case R.id.picture_album:
			Intent album = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			album.setType("image/*");
			startActivityForResult(album, REQUEST_ALBUM);
			break;
		case R.id.picture_cancel:
			if (listener != null) {
				listener.onCancel();
			}
			dismiss();
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// This stays null for a cancelled result, an album result without data, or a failed copy,
		// and each of those turns into onCancel below.
		Uri picture = null;
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == REQUEST_CAMERA) {
				picture = Uri.fromFile(pictureFile());
			} else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
				picture = copyToFile(data.getData());
			}
		}
		if (listener != null) {
			if (picture != null) {
				listener.onComplete(picture);
			} else {
				listener.onCancel();
			}
		}
		// The dialog dismisses whether or not a listener was set.
		dismiss();
	}

	/** The upload reads a file path, so a picked content Uri is copied into a file first. */
	private Uri copyToFile(Uri source) {
		// The whole picked image is read into memory with IoUtil.readAll and written over
		// picture.jpg. Any exception makes the method return null.
		File file = pictureFile();
		try {
			OutputStream out = new FileOutputStream(file);
			out.write(IoUtil.readAll(getActivity().getContentResolver().openInputStream(source)));
			out.close();
			return Uri.fromFile(file);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
