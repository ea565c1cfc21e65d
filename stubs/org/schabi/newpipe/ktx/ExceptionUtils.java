// Stand-in for NewPipe's ExceptionUtils: looks for a cause of the given types in a throwable's cause chain.
package org.schabi.newpipe.ktx;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static boolean hasAssignableCause(Throwable throwable, Class<?>... types) {
        for (Throwable t = throwable; t != null; t = t.getCause() == t ? null : t.getCause()) {
            for (Class<?> type : types) {
                if (type.isInstance(t)) return true;
            }
        }
        return false;
    }
}
