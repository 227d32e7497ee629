/*
 * Each time call() runs, it reads the JWT token from UserRepository's preferences and returns it
 * wrapped in a new c.f.a.a. Nothing is read at construction.
 */
package app.data;

import c.f.a.a;

import java.util.concurrent.Callable;

public final class TokenLoader implements Callable {
    public final UserRepository userRepository;

    @Override
    public final Object call() {
        String token = userRepository.preferences.getJwtToken().get();
        return new a<>(token);
    }

    public TokenLoader(UserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
