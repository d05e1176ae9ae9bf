/*
 * Holds a shared instance and the default channel buffer size, read once when the class loads.
 */
package unnamed;

public final class ChannelDefaults {
  public static final ChannelDefaults INSTANCE = new ChannelDefaults();

  // Default channel buffer size, read through a system property
  public static final int DEFAULT_BUFFER_SIZE =
      (int) SystemProps.longProperty("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, Integer.MAX_VALUE - 1L);
}
