// Stand-in for the VK SDK's background executor holder (obfuscated c.a.a.a.l_2).
package c.a.a.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class l_2 {
    /** The executor, made on first use. */
    public static final Lazy<ExecutorService> d = LazyKt.lazy(new Function0<ExecutorService>() {
        @Override
        public ExecutorService invoke() {
            return Executors.newSingleThreadExecutor();
        }
    });

    private l_2() {
    }
}
