/*
 * Holds no members; the preference factories receive it and store it in their module field.
 */
package app.network.di;

public class PreferencesModule {
}
