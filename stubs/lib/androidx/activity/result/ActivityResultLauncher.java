/*
 * Stand-in for androidx.activity's ActivityResultLauncher (androidx.activity 1.2), which the build
 * cannot take: it pins androidx.activity 1.1.0, whose era of resources Debian's aapt reads.
 * PictureSelector names it in an overload of forResult that the app never calls; javac needs the
 * type to choose forResult(int).
 */
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
}
