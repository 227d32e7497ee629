// The app's logging set-up, missing from the recovered sources: App's static block calls init
// once with the application class. Logging itself goes through SLF4J.
package app.logging;

import org.slf4j.LoggerFactory;

public final class Logger {

    private static org.slf4j.Logger appLogger;

    private Logger() {
    }

    public static void init(Class<?> appClass) {
        appLogger = LoggerFactory.getLogger(appClass);
        appLogger.debug("logging started for {}", appClass.getName());
    }
}
