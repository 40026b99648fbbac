/*
 * Stand-in for the cocos2d-x engine's host activity (the C++ engine is not rebuilt here). It loads
 * the engine's native library and shows the engine's GL view in mFrameLayout, the members FarmPop
 * uses; it runs no game.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class Cocos2dxActivity extends Activity {
	protected FrameLayout mFrameLayout = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.loadLibrary("cocos2dcpp");
		mFrameLayout = new FrameLayout(this);
		mFrameLayout.addView(onCreateView(), new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setContentView(mFrameLayout);
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		// No renderer is set here; the real method attaches the engine's renderer.
		return new Cocos2dxGLSurfaceView(this);
	}
}
