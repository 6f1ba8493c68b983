/* Auto-focus state of a capture. */
package unnamed;

public enum FocusState { LOCKED_FOCUSED, PASSIVE_FOCUSED, OTHER }
