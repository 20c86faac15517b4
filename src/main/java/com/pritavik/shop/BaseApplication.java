/*
 * Android Application subclass that, in onCreate, publishes process-wide statics (itself, its
 * context, the main thread, that thread's id and looper, and a main-thread Handler). It then
 * builds five shared image display option sets and initializes the shared ImageLoader with a disk
 * cache. Other code reads these values through the static getters, which return null until
 * onCreate has run. Each instance also keeps the logged-in User and the user name and password
 * strings, and the class holds three static int slots with getters and setters. logout drops the
 * user, posts a logout request and removes the saved password.
 */
package com.pritavik.shop;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.User;
import com.pritavik.shop.util.FileUtil;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.File;

public class BaseApplication extends Application {
    /**
     * These option sets are static and assigned only in onCreate, so any code that reads them
     * before onCreate runs sees null.
     */
    public static DisplayImageOptions	  defaultOptions;			
	public static DisplayImageOptions	  goodsOptions;
	public static DisplayImageOptions       brandOptions;
	public static DisplayImageOptions  noStubOptions;
	public static DisplayImageOptions       thumbOptions;
	private static Context             context;
	private static Thread              mainThread;
	private static long                mainThreadId;
	private static Looper              mainThreadLooper;
	private static Handler             mainHandler;
	private static ImageLoader         imageLoader         = ImageLoader.getInstance();
	private        User                loginUser;
	private static BaseApplication 		application         = null;
	private String                     userName;
	private String                     passWord;
	/**
	 * These static slots are shared by every caller in the process: count starts at 1, tag and
	 * type start at 0, and each setter simply overwrites the value.
	 */
	private static int 				   count = 1;
	private static int 				   tag = 0;
	private static int 				   type = 0;


	private void bindApplication() {
		application = this;
	}

	public static BaseApplication getApplication() {
		return application;
	}

	public static Context getContext() {
		return context;
	}

	public static int getCount() {
		return count;
	}

	/**
	 * Returns goodsOptions for every url, because the argument is never read.
	 */
	public static DisplayImageOptions getDisplayImageOptions(String url){
		return goodsOptions;
	}

	public static ImageLoader getImageLoader() {
		return imageLoader;
	}
	
	public static Handler getMainHandler() {
		return mainHandler;
	}

	public static Thread getMainThread() {
		return mainThread;
	}

	public static long getMainThreadId() {
		return mainThreadId;
	}

	public static Looper getMainThreadLooper() {
		return mainThreadLooper;
	}

	public static int getTag() {
		return tag;
	}

	public static int getType() {
		return type;
	}

	public static void setCount(int count) {
		BaseApplication.count = count;
	}

	public static void setTag(int tag) {
		BaseApplication.tag = tag;
	}

	public static void setType(int type) {
		BaseApplication.type = type;
	}

	public User getLoginUser() {
		return loginUser;
	}

	public String getPassWord() {
		return passWord;
	}

	public String getUserName() {
		return userName;
	}

	/**
	 * Logged in means only that a User object is held, so setLoginUser(null) or logout makes this
	 * return false.
	 */
	public boolean isLogin() {
		if (this.loginUser != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Clears the in-memory user first, so isLogin turns false at once. It then sends the logout
	 * post with no parameters and a null callback, so the reply is not handled here. Last, it
	 * removes the "passWord" key from the "login_pref" preferences with a synchronous commit.
	 */
	public void logout() {
		this.loginUser = null;
		HttpUtil.sendHttp_post(this, "http://www.shop.example/mobile/iphone_logout.htm", null, "post", false, "", (ResultCallback) null);
		getSharedPreferences("login_pref", MODE_PRIVATE).edit().remove("passWord").commit();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// bindApplication runs first so that getApplication returns this instance to anything the
		// rest of onCreate triggers.
		bindApplication();
		context = getApplicationContext();
		mainThread = Thread.currentThread();
		// Process.myTid gives the kernel thread id of the calling thread, which is the main thread
		// here; this is not the same number as Thread.getId.
		mainThreadId = Process.myTid();
		mainThreadLooper = getMainLooper();
		// A Handler built with no arguments binds to the current thread's Looper, so anything
		// posted to mainHandler runs on the main thread.
		mainHandler = new Handler();
		if (imageLoader == null) {
			imageLoader = ImageLoader.getInstance();
		}

		File cacheDir=new File(FileUtil.getDir("imageloader"));
		// The disk cache size is 70 * 1024 * 1024 = 73,400,320 bytes.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).discCache(new UnlimitedDiscCache(cacheDir))
				.discCacheSize(70 * 1024 * 1024).build();

		// RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, which halves bitmap
		// memory. IN_SAMPLE_POWER_OF_2 decodes the image downsampled by a power of two.
		defaultOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.icon_default_smallbg)
				.showImageForEmptyUri(R.drawable.icon_default_smallbg)
				.showImageOnFail(R.drawable.icon_default_smallbg)
				.cacheInMemory(true).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		defaultOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.icon_default_smallbg)
				.showImageForEmptyUri(R.drawable.icon_default_smallbg)
				.showImageOnFail(R.drawable.icon_default_smallbg)
				.cacheInMemory(true).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		// This set has no placeholder drawables, so nothing is shown while an image loads or when
		// it fails. EXACTLY scales the image to the target view size.
		noStubOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		goodsOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.icon_default_bigbg)
				.showImageForEmptyUri(R.drawable.icon_default_bigbg)
				.showImageOnFail(R.drawable.icon_default_bigbg)
				.cacheInMemory(true).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		brandOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.icon_default_brandbg)
				.showImageForEmptyUri(R.drawable.icon_default_brandbg)
				.showImageOnFail(R.drawable.icon_default_brandbg)
				.cacheInMemory(true).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		thumbOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.default_shop_icon)
				.showImageForEmptyUri(R.drawable.default_shop_icon)
				.showImageOnFail(R.drawable.default_shop_icon)
				.cacheInMemory(true).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		
		// init runs only after the config is built, and the ImageLoader must be initialized before
		// any display call uses it.
		imageLoader.init(config);			
	}

	public void setLoginUser(User paramUser) {
		this.loginUser = paramUser;
	}

	public void setPassWord(String paramString) {
		this.passWord = paramString;
	}

	public void setUserName(String paramString) {
		this.userName = paramString;
	}
}
