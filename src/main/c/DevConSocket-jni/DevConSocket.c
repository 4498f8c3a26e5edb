/*
 * DevConSocket-jni: the device channel of one feeder (com.ixdavex.fage.base.DevBaseClass). It logs
 * in to the feeder server with the account and the feeder's id as password, then hears the
 * feeder's status, which it hands to DevBaseClass.devSatausNotiFunc, and sends feed commands.
 * Server lines: LOGIN account devID clientType; FEED user grams (grams 0 stops feeding), each
 * answered "R code"; pushed status "N state grams button1 button2 status wifi workmode screws
 * exception devID".
 */
#include "consocket.h"

#define DEV_FN(name) Java_com_ixdavex_fage_base_DevBaseClass_##name

static void dev_notify(Conn *c, JNIEnv *env, char **fields, int count) {
    if (count < 10) return;
    jobject owner = (*env)->NewLocalRef(env, c->owner);
    if (owner == NULL) return;
    jclass cls = (*env)->GetObjectClass(env, owner);
    jmethodID m = (*env)->GetMethodID(env, cls, "devSatausNotiFunc", "(IIIIIIIIILjava/lang/String;)I");
    jstring devID = (*env)->NewStringUTF(env, fields[9]);
    (*env)->CallIntMethod(env, owner, m, atoi(fields[0]), atoi(fields[1]), atoi(fields[2]), atoi(fields[3]),
                          atoi(fields[4]), atoi(fields[5]), atoi(fields[6]), atoi(fields[7]), atoi(fields[8]), devID);
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
    (*env)->DeleteLocalRef(env, devID);
    (*env)->DeleteLocalRef(env, cls);
    (*env)->DeleteLocalRef(env, owner);
}

JNIEXPORT jlong JNICALL DEV_FN(GetDevConSocket)(JNIEnv *env, jobject thiz) {
    return conn_new(env, thiz, dev_notify);
}

JNIEXPORT jint JNICALL DEV_FN(DeleteDevConSocket)(JNIEnv *env, jobject thiz, jlong handle) {
    if (conn_get(handle) == NULL) return OBJ_EMPTY;
    conn_delete(env, handle);
    return OBJ_SUCCESS;
}

JNIEXPORT jint JNICALL DEV_FN(SetServerParam)(JNIEnv *env, jobject thiz, jlong handle, jstring host, jlong port) {
    Conn *c = conn_get(handle);
    if (c == NULL) return OBJ_EMPTY;
    copy_jstring(env, host, c->host, sizeof(c->host));
    c->port = (long) port;
    return OBJ_SUCCESS;
}

JNIEXPORT jint JNICALL DEV_FN(SetLoginParam)(JNIEnv *env, jobject thiz, jlong handle, jstring user, jstring pwd, jint clientType) {
    Conn *c = conn_get(handle);
    if (c == NULL) return OBJ_EMPTY;
    copy_jstring(env, user, c->user, sizeof(c->user));
    copy_jstring(env, pwd, c->pwd, sizeof(c->pwd));
    c->clientType = clientType;
    return OBJ_SUCCESS;
}

JNIEXPORT jint JNICALL DEV_FN(StartServer)(JNIEnv *env, jobject thiz, jlong handle) {
    Conn *c = conn_get(handle);
    if (c == NULL) return OBJ_EMPTY;
    return conn_start(c, NULL);
}

JNIEXPORT jint JNICALL DEV_FN(StopServer)(JNIEnv *env, jobject thiz, jlong handle) {
    Conn *c = conn_get(handle);
    if (c == NULL) return OBJ_EMPTY;
    conn_stop(c);
    return OBJ_SUCCESS;
}

JNIEXPORT jint JNICALL DEV_FN(feedFoodWithdevID)(JNIEnv *env, jobject thiz, jlong handle, jstring user, jint grams) {
    Conn *c = conn_get(handle);
    if (c == NULL) return OBJ_EMPTY;
    char userText[128], request[256];
    copy_jstring(env, user, userText, sizeof(userText));
    snprintf(request, sizeof(request), "FEED\t%s\t%d", userText, grams);
    return conn_request(c, request, NULL);
}
