/*
 * Creates a new RemoteImageMapper on every get(); Holder keeps one shared factory, made on first
 * use.
 */
package app.data.mapper;

public final class TokenFunctionCopyFactory implements l.a.a {
    @Override
    public Object get() {
        return new RemoteImageMapper();
    }

    public static final class Holder {
        public static final TokenFunctionCopyFactory INSTANCE = new TokenFunctionCopyFactory();
    }
}
