/*
 * Stand-in for the game's native (C++) engine library, libgame, which is not part of this project.
 * It implements JavaCpp's three natives. Where the engine would run the callback behind the handle,
 * it prints what it was handed as one line on Java's System.out: "callback <handle>: <data>", a map
 * as key=value pairs paired by index, a vector's items in order. The line goes through System.out,
 * not printf, because the process's own stdout is the test runner's channel.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
	char *text;
	size_t length;
} Line;

static void append(Line *line, const char *text) {
	size_t n = strlen(text);
	line->text = realloc(line->text, line->length + n + 1);
	memcpy(line->text + line->length, text, n + 1);
	line->length += n;
}

static void appendString(JNIEnv *env, Line *line, jstring string) {
	const char *chars = (*env)->GetStringUTFChars(env, string, NULL);
	append(line, chars);
	(*env)->ReleaseStringUTFChars(env, string, chars);
}

static void appendItem(JNIEnv *env, Line *line, jobjectArray array, jsize index) {
	jstring item = (*env)->GetObjectArrayElement(env, array, index);
	appendString(env, line, item);
	(*env)->DeleteLocalRef(env, item);
}

static Line begin(jlong cpp_cb) {
	char head[48];
	snprintf(head, sizeof head, "callback %lld:", (long long) cpp_cb);
	Line line = {NULL, 0};
	append(&line, head);
	return line;
}

static void println(JNIEnv *env, Line *line) {
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jfieldID outField = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
	jobject out = (*env)->GetStaticObjectField(env, system, outField);
	jmethodID method = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, method, (*env)->NewStringUTF(env, line->text));
	free(line->text);
}

JNIEXPORT void JNICALL Java_com_x9_integration_JavaCpp_voidCallback(JNIEnv *env, jclass clazz, jlong cpp_cb, jstring data) {
	Line line = begin(cpp_cb);
	append(&line, " ");
	appendString(env, &line, data);
	println(env, &line);
}

JNIEXPORT void JNICALL Java_com_x9_integration_JavaCpp_voidMapCallback(JNIEnv *env, jclass clazz, jlong cpp_cb, jobjectArray keys, jobjectArray values) {
	Line line = begin(cpp_cb);
	jsize count = (*env)->GetArrayLength(env, keys);
	for (jsize i = 0; i < count; i++) {
		append(&line, " ");
		appendItem(env, &line, keys, i);
		append(&line, "=");
		appendItem(env, &line, values, i);
	}
	println(env, &line);
}

JNIEXPORT void JNICALL Java_com_x9_integration_JavaCpp_voidVectorCallback(JNIEnv *env, jclass clazz, jlong cpp_cb, jobjectArray data) {
	Line line = begin(cpp_cb);
	jsize count = (*env)->GetArrayLength(env, data);
	for (jsize i = 0; i < count; i++) {
		append(&line, " ");
		appendItem(env, &line, data, i);
	}
	println(env, &line);
}
