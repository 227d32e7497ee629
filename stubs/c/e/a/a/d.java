// Stand-in for Play Billing's PurchasesUpdatedListener (obfuscated c.e.a.a.d); its callback is
// reached through the implementing class.
package c.e.a.a;

public interface d {
}
