/* Stand-in for the app's native library: stringFromJNI returns the ID endpoint URL
   from the Java system property "eidmmy.ids.url" (null when it is unset). */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_obmerio_eidmubarakgifsapp_Activity_EidMmYGifSplashScreen_stringFromJNI(JNIEnv *env, jobject thiz)
{
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system == NULL)
        return NULL;
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    if (getProperty == NULL)
        return NULL;
    jstring key = (*env)->NewStringUTF(env, "eidmmy.ids.url");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, key);
}
