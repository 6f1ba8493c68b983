/* A message's info: default instance and flags (the info's first char). */
package unnamed;

public final class MessageInfo {
  public final LiteMessage defaultInstance;
  public final int flags;

  public MessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.flags = info.isEmpty() ? 0 : info.charAt(0);
  }

  public int syntax() {
    return (flags & 1) != 0 ? 1 : 2;
  }
}
