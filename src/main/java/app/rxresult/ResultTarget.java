/*
 * Empty marker type; startIntent stores a value of it on the request as target.
 */
package app.rxresult;

public interface ResultTarget<T> {
}
