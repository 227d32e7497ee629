// Part of the RxJava 2 stand-in: lets Retrofit interfaces return the obfuscated stand-ins
// (k.c.u_2 Single, k.c.b Completable, k.c.l_2 Observable). Retrofit's RxJava2CallAdapterFactory only
// knows the real types, so this factory asks Retrofit for the adapter of the matching real type and
// wraps what it returns.
package k.c;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class StandInCallAdapterFactory extends CallAdapter.Factory {

    public static StandInCallAdapterFactory create() {
        return new StandInCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> rawType = getRawType(returnType);
        if (rawType == b.class) {
            CallAdapter<?, ?> real = retrofit.callAdapter(Completable.class, annotations);
            return new Wrapping<>(real, result -> new b((CompletableSource) result));
        }
        if (rawType != u_2.class && rawType != l_2.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(rawType.getName() + " return type must be parameterized");
        }
        Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (rawType == u_2.class) {
            CallAdapter<?, ?> real = retrofit.callAdapter(new Parameterized(Single.class, item), annotations);
            return new Wrapping<>(real, result -> new u_2<>((SingleSource<?>) result));
        }
        CallAdapter<?, ?> real = retrofit.callAdapter(new Parameterized(Observable.class, item), annotations);
        return new Wrapping<>(real, result -> new l_2<>((ObservableSource<?>) result));
    }

    interface Wrap {
        Object wrap(Object realResult);
    }

    static final class Wrapping<R> implements CallAdapter<R, Object> {
        final CallAdapter<R, ?> real;
        final Wrap wrap;

        @SuppressWarnings("unchecked")
        Wrapping(CallAdapter<?, ?> real, Wrap wrap) {
            this.real = (CallAdapter<R, ?>) real;
            this.wrap = wrap;
        }

        @Override
        public Type responseType() {
            return real.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            return wrap.wrap(real.adapt(call));
        }
    }

    static final class Parameterized implements ParameterizedType {
        final Class<?> raw;
        final Type[] arguments;

        Parameterized(Class<?> raw, Type... arguments) {
            this.raw = raw;
            this.arguments = arguments;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return arguments.clone();
        }

        @Override
        public Type getRawType() {
            return raw;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ParameterizedType
                    && raw.equals(((ParameterizedType) other).getRawType())
                    && ((ParameterizedType) other).getOwnerType() == null
                    && Arrays.equals(arguments, ((ParameterizedType) other).getActualTypeArguments());
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(arguments) ^ raw.hashCode();
        }
    }
}
