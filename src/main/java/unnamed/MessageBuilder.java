/* Builder of a lite message over a fresh instance. */
package unnamed;

public final class MessageBuilder {
  public final LiteMessage defaultInstance;
  public final LiteMessage instance;

  public MessageBuilder(LiteMessage defaultInstance) {
    this.defaultInstance = defaultInstance;
    this.instance = (LiteMessage) defaultInstance.dynamicMethod(4);
  }
}
