/*
 * Stand-in for the game engine's native library (libcocos2dcpp.so). It implements the two calls
 * the Java side makes into the engine and logs what each received through android.util.Log; there
 * is no game behind them.
 */
#include <jni.h>
#include <stdio.h>

static void engineLog(JNIEnv *env, const char *message) {
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "Engine"),
			(*env)->NewStringUTF(env, message));
}

JNIEXPORT void JNICALL Java_com_meltanix_FarmPop_FarmPop_videoAdPlayCompleted(JNIEnv *env, jclass cls, jboolean value) {
	engineLog(env, value ? "videoAdPlayCompleted: true" : "videoAdPlayCompleted: false");
}

JNIEXPORT void JNICALL Java_com_meltanix_Utils_Device_onOrientationChanged(JNIEnv *env, jclass cls, jint orientation) {
	char message[64];
	snprintf(message, sizeof message, "onOrientationChanged: %d", (int) orientation);
	engineLog(env, message);
}
