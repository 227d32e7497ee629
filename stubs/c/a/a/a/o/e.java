// Stand-in for the VK SDK's VKScope (obfuscated c.a.a.a.o.e).
package c.a.a.a.o;

public enum e {
    NOTIFY,
    FRIENDS,
    PHOTOS,
    EMAIL,
    OFFLINE
}
