/*
 * Maps provider names to providers. register replaces any provider with an equal name and returns
 * the registry for chaining. dispatch hands login parameters to the named provider.
 */
package app.auth.provider;

import java.util.HashMap;
import java.util.Map;

public class ProviderRegistry {
    public final Map<String, LoginProvider> providers = new HashMap<>();

    public void dispatch(String providerName, Map<String, Object> params) {
        // An unknown name is ignored without error.
        if (!this.providers.containsKey(providerName)) {
            return;
        }
        this.providers.get(providerName).login(params);
    }

    public ProviderRegistry register(LoginProvider loginProvider) {
        this.providers.put(loginProvider.providerName(), loginProvider);
        return this;
    }
}
