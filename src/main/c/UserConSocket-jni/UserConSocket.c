/*
 * UserConSocket-jni: the user channel to the feeder server (com.ixdavex.fage.base.UserBaseClass).
 * It logs in, tells UserBaseClass.userChangeNotiFunc the outcome (0 with the nickname, 1 when the
 * server cannot be reached or the connection is lost, else the refusal code), and asks the server
 * for devices, tasks and records. Codes: 1 done, 7 not logged in, 8 bad parameter, 16 feeder bound
 * to another user, -1 no answer, -1099 no such handle. Lists come back as UTF-8 JSON in the
 * caller's direct ByteBuffer, its limit set to the end of the text.
 */
#include "../DevConSocket-jni/consocket.h"

#define USER_FN(name) Java_com_ixdavex_fage_base_UserBaseClass_##name

static void user_change(JNIEnv *env, Conn *c, int operation, int param, const char *userID) {
    jobject owner = (*env)->NewLocalRef(env, c->owner);
    if (owner == NULL) return;
    jclass cls = (*env)->GetObjectClass(env, owner);
    jmethodID m = (*env)->GetMethodID(env, cls, "userChangeNotiFunc", "(IILjava/lang/String;)I");
    jstring text = (*env)->NewStringUTF(env, userID);
    (*env)->CallIntMethod(env, owner, m, operation, param, text);
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
    (*env)->DeleteLocalRef(env, text);
    (*env)->DeleteLocalRef(env, cls);
    (*env)->DeleteLocalRef(env, owner);
}

static void user_notify(Conn *c, JNIEnv *env, char **fields, int count) {
    if (count < 0) {
        user_change(env, c, 1, 0, c->user);
    } else if (count >= 3) {
        user_change(env, c, atoi(fields[0]), atoi(fields[1]), fields[2]);
    }
}

static Conn *logged_in(jlong handle, int *code) {
    Conn *c = conn_get(handle);
    *code = c == NULL ? OBJ_EMPTY : (c->fd < 0 ? OBJ_FAILURE : OBJ_SUCCESS);
    return *code == OBJ_SUCCESS ? c : NULL;
}

/* One request whose answer is a JSON text for the caller's buffer. */
static jint request_into(JNIEnv *env, jlong handle, const char *request, jobject buffer) {
    int code;
    Conn *c = logged_in(handle, &code);
    if (c == NULL) return code;
    char *payload;
    code = conn_request(c, request, &payload);
    if (code == OBJ_SUCCESS) code = fill_buffer(env, buffer, payload);
    free(payload);
    return code;
}

static jint request_code(jlong handle, const char *request) {
    int code;
    Conn *c = logged_in(handle, &code);
    return c == NULL ? code : conn_request(c, request, NULL);
}

#define TEXT(name, js) char name[256]; copy_jstring(env, js, name, sizeof(name))

JNIEXPORT jlong JNICALL USER_FN(GetUserConSocket)(JNIEnv *env, jobject thiz) {
    return conn_new(env, thiz, user_notify);
}

JNIEXPORT jint JNICALL USER_FN(StartServer)(JNIEnv *env, jobject thiz, jlong handle, jint netType) {
    Conn *c = conn_get(handle);
    if (c == NULL) return OBJ_EMPTY;
    if (c->started) return OBJ_SUCCESS;
    char *nickname;
    int code = conn_start(c, &nickname);
    if (code == OBJ_SUCCESS) {
        user_change(env, c, 0, 0, nickname ? nickname : "");
    } else if (code == OBJ_FAILURE) {
        user_change(env, c, 1, 0, c->user);
    } else {
        user_change(env, c, code, 0, c->user);
    }
    free(nickname);
    return OBJ_SUCCESS;
}

JNIEXPORT jint JNICALL USER_FN(StopServer)(JNIEnv *env, jobject thiz, jlong handle) {
    Conn *c = conn_get(handle);
    if (c == NULL) return OBJ_EMPTY;
    conn_stop(c);
    return OBJ_SUCCESS;
}

JNIEXPORT jint JNICALL USER_FN(SetIsAutoConnect)(JNIEnv *env, jobject thiz, jlong handle, jint autoConnect) {
    Conn *c = conn_get(handle);
    if (c == NULL) return OBJ_EMPTY;
    c->autoConnect = autoConnect;
    return OBJ_SUCCESS;
}

JNIEXPORT jint JNICALL USER_FN(SetServerParam)(JNIEnv *env, jobject thiz, jlong handle, jstring host, jlong port) {
    Conn *c = conn_get(handle);
    if (c == NULL) return OBJ_EMPTY;
    copy_jstring(env, host, c->host, sizeof(c->host));
    c->port = (long) port;
    return OBJ_SUCCESS;
}

JNIEXPORT jint JNICALL USER_FN(SetLoginParam)(JNIEnv *env, jobject thiz, jlong handle, jstring user, jstring pwd, jint mobileLogin) {
    Conn *c = conn_get(handle);
    if (c == NULL) return OBJ_EMPTY;
    copy_jstring(env, user, c->user, sizeof(c->user));
    copy_jstring(env, pwd, c->pwd, sizeof(c->pwd));
    c->clientType = mobileLogin;
    return OBJ_SUCCESS;
}

JNIEXPORT jint JNICALL USER_FN(RequestDeviceListWithUserIDCommon)(JNIEnv *env, jobject thiz, jlong handle, jstring user, jint start, jint size, jobject buffer) {
    TEXT(u, user);
    char request[512];
    snprintf(request, sizeof(request), "DEVICES\t%s\t%d\t%d", u, start, size);
    return request_into(env, handle, request, buffer);
}

JNIEXPORT jint JNICALL USER_FN(addDeviceWithdevIDAndNotGroup)(JNIEnv *env, jobject thiz, jlong handle, jstring user, jstring devID, jstring name, jint areaCode, jint timeZone, jint foodLength, jint relayerType) {
    TEXT(u, user);
    TEXT(d, devID);
    TEXT(n, name);
    char request[1024];
    snprintf(request, sizeof(request), "ADDDEVICE\t%s\t%s\t%s\t%d\t%d\t%d\t%d", u, d, n, areaCode, timeZone, foodLength, relayerType);
    return request_code(handle, request);
}

JNIEXPORT jint JNICALL USER_FN(UpdateDeviceWithdevID)(JNIEnv *env, jobject thiz, jlong handle, jstring user, jstring devID, jstring name, jint areaCode, jint timeZone) {
    TEXT(u, user);
    TEXT(d, devID);
    TEXT(n, name);
    char request[1024];
    snprintf(request, sizeof(request), "UPDATEDEVICE\t%s\t%s\t%s\t%d\t%d", u, d, n, areaCode, timeZone);
    return request_code(handle, request);
}

JNIEXPORT jint JNICALL USER_FN(RequestRecordListWithID)(JNIEnv *env, jobject thiz, jlong handle, jstring user, jstring devID, jint start, jint size, jobject buffer) {
    TEXT(u, user);
    TEXT(d, devID);
    char request[640];
    snprintf(request, sizeof(request), "RECORDS\t%s\t%s\t%d\t%d", u, d, start, size);
    return request_into(env, handle, request, buffer);
}

JNIEXPORT jint JNICALL USER_FN(RequestFirstRecordWithID)(JNIEnv *env, jobject thiz, jlong handle, jstring user, jstring devID, jobject buffer) {
    TEXT(u, user);
    TEXT(d, devID);
    char request[640];
    snprintf(request, sizeof(request), "FIRSTRECORD\t%s\t%s", u, d);
    return request_into(env, handle, request, buffer);
}

JNIEXPORT jint JNICALL USER_FN(RequestTaskListWithDevID)(JNIEnv *env, jobject thiz, jlong handle, jstring user, jstring devID, jint start, jint size, jobject buffer) {
    TEXT(u, user);
    TEXT(d, devID);
    char request[640];
    snprintf(request, sizeof(request), "TASKS\t%s\t%s\t%d\t%d", u, d, start, size);
    return request_into(env, handle, request, buffer);
}

/* A task is its slot index and six content bytes (TaskBean.gettaskByte0..5). */
JNIEXPORT jint JNICALL USER_FN(addTaskWthContent)(JNIEnv *env, jobject thiz, jlong handle, jstring user, jstring devID, jint index, jint c0, jint c1, jint c2, jint c3, jint c4, jint c5) {
    TEXT(u, user);
    TEXT(d, devID);
    char request[768];
    snprintf(request, sizeof(request), "ADDTASK\t%s\t%s\t%d\t%d\t%d\t%d\t%d\t%d\t%d", u, d, index, c0, c1, c2, c3, c4, c5);
    return request_code(handle, request);
}

JNIEXPORT jint JNICALL USER_FN(updateTaskWithtaskID)(JNIEnv *env, jobject thiz, jlong handle, jstring user, jstring devID, jstring taskID, jint index, jint c0, jint c1, jint c2, jint c3, jint c4, jint c5) {
    TEXT(u, user);
    TEXT(d, devID);
    TEXT(t, taskID);
    char request[1024];
    snprintf(request, sizeof(request), "UPDATETASK\t%s\t%s\t%s\t%d\t%d\t%d\t%d\t%d\t%d\t%d", u, d, t, index, c0, c1, c2, c3, c4, c5);
    return request_code(handle, request);
}

JNIEXPORT jint JNICALL USER_FN(deleteTaskWithtaskID)(JNIEnv *env, jobject thiz, jlong handle, jstring user, jstring devID, jstring taskID, jint index) {
    TEXT(u, user);
    TEXT(d, devID);
    TEXT(t, taskID);
    char request[1024];
    snprintf(request, sizeof(request), "DELETETASK\t%s\t%s\t%s\t%d", u, d, t, index);
    return request_code(handle, request);
}
