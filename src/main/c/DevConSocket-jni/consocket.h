/*
 * One connection of the feeder's socket libraries to the feeder server: text lines over TCP,
 * fields parted by tabs. A request is "COMMAND\targ...\n" and gets one reply "R\tcode\tpayload\n";
 * the server may also push "N\tfield...\n" at any time. Requests on one connection go one at a
 * time; a reader thread takes the replies and hands each pushed line to the library's notify
 * function (with no fields when the connection is lost; with auto-connect set, the library then
 * connects and logs in again). Handles are numbers looked up in a table, so a handle used after it was deleted is
 * refused (-1099) instead of touching freed memory.
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include <netdb.h>
#include <sys/socket.h>
#include <netinet/in.h>
#include <netinet/tcp.h>
#include <arpa/inet.h>
#include <time.h>
#include <errno.h>

#define OBJ_EMPTY (-1099)
#define OBJ_SUCCESS 1
#define OBJ_FAILURE (-1)
#define MAX_CONNS 1024
#define LINE_MAX_LEN 65536
#define REPLY_TIMEOUT_S 10

typedef struct Conn Conn;
typedef void (*NotifyFn)(Conn *c, JNIEnv *env, char **fields, int count);

struct Conn {
    jlong id;
    char host[128];
    long port;
    char user[128];
    char pwd[128];
    int clientType;
    int autoConnect;
    int fd;
    int started;
    int stopping;
    int loggedIn;
    pthread_t reader;
    pthread_mutex_t requestLock;
    pthread_mutex_t lock;
    pthread_cond_t cond;
    char *reply;
    jweak owner;
    NotifyFn notify;
};

static JavaVM *gVm;
static Conn *gConns[MAX_CONNS];
static jlong gNextId = 1;
static pthread_mutex_t gTableLock = PTHREAD_MUTEX_INITIALIZER;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    gVm = vm;
    return JNI_VERSION_1_6;
}

static jlong conn_new(JNIEnv *env, jobject owner, NotifyFn notify) {
    Conn *c = calloc(1, sizeof(Conn));
    c->fd = -1;
    c->owner = (*env)->NewWeakGlobalRef(env, owner);
    c->notify = notify;
    pthread_mutex_init(&c->requestLock, NULL);
    pthread_mutex_init(&c->lock, NULL);
    pthread_cond_init(&c->cond, NULL);
    pthread_mutex_lock(&gTableLock);
    for (int i = 0; i < MAX_CONNS; i++) {
        if (gConns[i] == NULL) {
            c->id = gNextId++;
            gConns[i] = c;
            break;
        }
    }
    pthread_mutex_unlock(&gTableLock);
    if (c->id == 0) {
        free(c);
        return 0;
    }
    return c->id;
}

static Conn *conn_get(jlong id) {
    Conn *found = NULL;
    pthread_mutex_lock(&gTableLock);
    for (int i = 0; i < MAX_CONNS && id != 0; i++) {
        if (gConns[i] != NULL && gConns[i]->id == id) {
            found = gConns[i];
            break;
        }
    }
    pthread_mutex_unlock(&gTableLock);
    return found;
}

static void copy_jstring(JNIEnv *env, jstring s, char *out, size_t size) {
    out[0] = 0;
    if (s == NULL) return;
    const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
    snprintf(out, size, "%s", chars);
    (*env)->ReleaseStringUTFChars(env, s, chars);
}

static int send_all(int fd, const char *data, size_t len) {
    while (len > 0) {
        ssize_t n = send(fd, data, len, MSG_NOSIGNAL);
        if (n <= 0) return -1;
        data += n;
        len -= (size_t) n;
    }
    return 0;
}

/* Reads one line into buf (without its newline); -1 when the connection ends. */
static int read_line(int fd, char *buf, int size, char *pending, int *pendingLen) {
    for (;;) {
        char *nl = memchr(pending, '\n', *pendingLen);
        if (nl != NULL) {
            int len = (int) (nl - pending);
            int copy = len < size - 1 ? len : size - 1;
            memcpy(buf, pending, copy);
            buf[copy] = 0;
            *pendingLen -= len + 1;
            memmove(pending, nl + 1, *pendingLen);
            return copy;
        }
        if (*pendingLen >= LINE_MAX_LEN) *pendingLen = 0;
        ssize_t n = recv(fd, pending + *pendingLen, LINE_MAX_LEN - *pendingLen, 0);
        if (n <= 0) return -1;
        *pendingLen += (int) n;
    }
}

static int split_fields(char *line, char **fields, int max) {
    int count = 0;
    char *p = line;
    while (count < max) {
        fields[count++] = p;
        char *tab = strchr(p, '\t');
        if (tab == NULL) break;
        *tab = 0;
        p = tab + 1;
    }
    return count;
}

static int conn_connect(Conn *c) {
    char portText[16];
    struct addrinfo hints, *res;
    memset(&hints, 0, sizeof(hints));
    hints.ai_family = AF_INET;
    hints.ai_socktype = SOCK_STREAM;
    snprintf(portText, sizeof(portText), "%ld", c->port);
    if (getaddrinfo(c->host, portText, &hints, &res) != 0) return -1;
    int fd = socket(AF_INET, SOCK_STREAM, 0);
    struct timeval tv = {5, 0};
    setsockopt(fd, SOL_SOCKET, SO_SNDTIMEO, &tv, sizeof(tv));
    if (connect(fd, res->ai_addr, res->ai_addrlen) != 0) {
        close(fd);
        freeaddrinfo(res);
        return -1;
    }
    freeaddrinfo(res);
    pthread_mutex_lock(&c->lock);
    c->fd = fd;
    pthread_mutex_unlock(&c->lock);
    return 0;
}

static void conn_drop(Conn *c) {
    pthread_mutex_lock(&c->lock);
    if (c->fd >= 0) {
        shutdown(c->fd, SHUT_RDWR);
        close(c->fd);
        c->fd = -1;
    }
    c->loggedIn = 0;
    pthread_cond_broadcast(&c->cond);
    pthread_mutex_unlock(&c->lock);
}

static int conn_login(Conn *c, char **payload);

static void *relogin_main(void *arg) {
    conn_login(arg, NULL);
    return NULL;
}

static void *reader_main(void *arg) {
    Conn *c = arg;
    JNIEnv *env;
    (*gVm)->AttachCurrentThread(gVm, (void **) &env, NULL);
    char *pending = malloc(LINE_MAX_LEN);
    char *line = malloc(LINE_MAX_LEN);
    int pendingLen = 0;
    for (;;) {
        int fd = c->fd;
        if (fd < 0 || read_line(fd, line, LINE_MAX_LEN, pending, &pendingLen) < 0) {
            conn_drop(c);
            pendingLen = 0;
            if (c->stopping) break;
            c->notify(c, env, NULL, -1);
            if (!c->autoConnect) {
                c->started = 0;
                pthread_detach(pthread_self());
                break;
            }
            sleep(1);
            if (!c->stopping && conn_connect(c) == 0) {
                pthread_t relogin;
                pthread_create(&relogin, NULL, relogin_main, c);
                pthread_detach(relogin);
            }
            continue;
        }
        if (line[0] == 'R' && line[1] == '\t') {
            pthread_mutex_lock(&c->lock);
            free(c->reply);
            c->reply = strdup(line + 2);
            pthread_cond_broadcast(&c->cond);
            pthread_mutex_unlock(&c->lock);
        } else if (line[0] == 'N' && line[1] == '\t') {
            char *fields[16];
            int count = split_fields(line + 2, fields, 16);
            c->notify(c, env, fields, count);
        }
    }
    free(pending);
    free(line);
    (*gVm)->DetachCurrentThread(gVm);
    return NULL;
}

/* Sends one request and waits for its reply; returns the code, and the payload (to free) if asked. */
static int conn_request(Conn *c, const char *request, char **payload) {
    if (payload) *payload = NULL;
    pthread_mutex_lock(&c->requestLock);
    pthread_mutex_lock(&c->lock);
    free(c->reply);
    c->reply = NULL;
    int fd = c->fd;
    pthread_mutex_unlock(&c->lock);
    if (fd < 0 || send_all(fd, request, strlen(request)) != 0 || send_all(fd, "\n", 1) != 0) {
        pthread_mutex_unlock(&c->requestLock);
        return OBJ_FAILURE;
    }
    struct timespec until;
    clock_gettime(CLOCK_REALTIME, &until);
    until.tv_sec += REPLY_TIMEOUT_S;
    pthread_mutex_lock(&c->lock);
    while (c->reply == NULL && c->fd >= 0) {
        if (pthread_cond_timedwait(&c->cond, &c->lock, &until) == ETIMEDOUT) break;
    }
    char *reply = c->reply;
    c->reply = NULL;
    pthread_mutex_unlock(&c->lock);
    pthread_mutex_unlock(&c->requestLock);
    if (reply == NULL) return OBJ_FAILURE;
    char *tab = strchr(reply, '\t');
    int code = atoi(reply);
    if (payload && tab) *payload = strdup(tab + 1);
    free(reply);
    return code;
}

/* Logs in with the stored user, password and client type; the server's code comes back. */
static int conn_login(Conn *c, char **payload) {
    char request[512];
    snprintf(request, sizeof(request), "LOGIN\t%s\t%s\t%d", c->user, c->pwd, c->clientType);
    int code = conn_request(c, request, payload);
    c->loggedIn = code == OBJ_SUCCESS;
    return code;
}

/* Connects, starts the reader and logs in; the login code, or -1 when the server cannot be reached. */
static int conn_start(Conn *c, char **payload) {
    if (payload) *payload = NULL;
    if (c->started) return OBJ_SUCCESS;
    c->stopping = 0;
    if (conn_connect(c) != 0) return OBJ_FAILURE;
    c->started = 1;
    pthread_create(&c->reader, NULL, reader_main, c);
    return conn_login(c, payload);
}

static void conn_stop(Conn *c) {
    if (!c->started) return;
    c->stopping = 1;
    conn_drop(c);
    if (!pthread_equal(pthread_self(), c->reader)) pthread_join(c->reader, NULL);
    c->started = 0;
}

static void conn_delete(JNIEnv *env, jlong id) {
    Conn *c = conn_get(id);
    if (c == NULL) return;
    conn_stop(c);
    pthread_mutex_lock(&gTableLock);
    for (int i = 0; i < MAX_CONNS; i++) {
        if (gConns[i] == c) gConns[i] = NULL;
    }
    pthread_mutex_unlock(&gTableLock);
    (*env)->DeleteWeakGlobalRef(env, c->owner);
    free(c->reply);
    free(c);
}

/* Copies a JSON payload into a direct ByteBuffer and sets its limit to the payload's end. */
static int fill_buffer(JNIEnv *env, jobject buffer, const char *payload) {
    char *address = (*env)->GetDirectBufferAddress(env, buffer);
    jlong capacity = (*env)->GetDirectBufferCapacity(env, buffer);
    size_t len = payload ? strlen(payload) : 0;
    if (address == NULL || (jlong) len > capacity) return 8;
    memcpy(address, payload, len);
    jclass cls = (*env)->FindClass(env, "java/nio/Buffer");
    jmethodID limit = (*env)->GetMethodID(env, cls, "limit", "(I)Ljava/nio/Buffer;");
    jobject ignored = (*env)->CallObjectMethod(env, buffer, limit, (jint) len);
    (*env)->DeleteLocalRef(env, ignored);
    return OBJ_SUCCESS;
}
