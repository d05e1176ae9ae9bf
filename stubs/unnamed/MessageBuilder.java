// Stand-in for protobuf's message Builder.
package unnamed;

public abstract class MessageBuilder {
    /** Set for a builder nested in another message's builder; null for a top-level builder. */
    public BuilderParent builderParent;

    public MessageBuilder(BuilderParent builderParent) {
        this.builderParent = builderParent;
    }

    /** The empty message a generated builder starts from; null for a nested builder. */
    public Object defaultInstance;
    /** The message being built; ensureMutable gives the builder its own copy before each change. */
    public Object message;
    public boolean mutable;

    public MessageBuilder(Message defaultInstance) {
        this((BuilderParent) null);
        this.defaultInstance = defaultInstance;
        this.message = defaultInstance;
    }

    public final void ensureMutable() {
        onChanged();
        if (!mutable) {
            message = ((Message) message).copy();
            mutable = true;
        }
    }

    /** Merges other's set fields into message (a CalendarSelection, the only merged message). */
    public static void mergeInto(Object message, Object other) {
        ((CalendarSelection) message).mergeFrom((CalendarSelection) other);
    }

    /** The built message; a later change works on a copy, so what build returned stays as it is. */
    public final Object build() {
        mutable = false;
        return message;
    }

    /** A generated message that a builder copies before changing it. */
    public interface Message {
        Message copy();
    }

    /** Tells the parent builder that this nested builder changed. */
    public final void onChanged() {
        if (builderParent != null) builderParent.markDirty();
    }
}
