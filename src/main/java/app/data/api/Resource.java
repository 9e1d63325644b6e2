/*
 * Immutable pair of a Status2 outcome and its payload, built through success or error. The error
 * factory is raw-typed, and LOADING has no factory here.
 */
package app.data.api;

public final class Resource<T> {

    public final Status2 status;

    public final T data;

    public Resource(Status2 status, T data) {
        this.status = status;
        this.data = data;
    }

    public static Resource error(Object data) {
        return new Resource(Status2.ERROR, data);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status2.SUCCESS, data);
    }

    public enum Status2 {SUCCESS, ERROR, LOADING}
}
