// Stand-in for Play Billing's BillingClientStateListener (obfuscated c.e.a.a.a); its callbacks
// are reached through the implementing class.
package c.e.a.a;

public interface a {
}
