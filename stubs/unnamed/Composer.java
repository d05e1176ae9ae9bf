// Stand-in for Compose runtime's Composer: positional slots in nested groups, restart scopes that re-run their function when a value they read changes, composition locals and node emission.
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.WeakHashMap;

public class Composer {
    /** One group of the slot tree: its remembered slots in call order, its child groups and its node. */
    static final class Group {
        final int key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        LayoutNode node;
        ScopeUpdate scope;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    /** The cursor into one open group. */
    static final class Frame {
        final Group group;
        final boolean inserting;
        final long hash;
        final ScopeUpdate scope;
        final LocalsMap locals;
        int slot;
        int child;

        Frame(Group group, boolean inserting, long hash, ScopeUpdate scope, LocalsMap locals) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.scope = scope;
            this.locals = locals;
        }
    }

    /** A remembered value that is told when its group leaves the composition. */
    public interface Forgettable {
        void forget();
    }

    static final WeakHashMap<MutableValue, LinkedHashSet<ScopeUpdate>> READERS = new WeakHashMap<>();
    static final WeakHashMap<Composer, Boolean> LIVE = new WeakHashMap<>();

    static {
        MutableValue.observer = (state, written) -> {
            if (!written) {
                Composer c = Composer.active;
                if (c != null && c.frame.scope != null) READERS.computeIfAbsent(state, k -> new LinkedHashSet<>()).add(c.frame.scope);
                return;
            }
            LinkedHashSet<ScopeUpdate> scopes = READERS.remove(state);
            if (scopes != null) for (ScopeUpdate s : scopes) s.invalidate();
            // Values read while measuring or drawing have no scope: every host lays out and draws again.
            for (Composer c : new ArrayList<>(LIVE.keySet())) if (c.onInvalidate != null) c.onInvalidate.run();
        };
    }

    /** The composer composing right now, which records the state reads. */
    static Composer active;

    public boolean inserting;
    public long compoundKeyHash;
    public final ComposeNode applier;
    final Group root = new Group(0, null);
    final LinkedHashSet<ScopeUpdate> invalid = new LinkedHashSet<>();
    /** The composition's coroutine scope, which effects run in. */
    public final ContextScope recomposerScope = new ContextScope(new JobHandle());
    /** Work that runs once the current composition has been applied (effects). */
    final ArrayList<Runnable> afterApply = new ArrayList<>();
    /** Told when a scope is invalidated, so the host can recompose and redraw. */
    public Runnable onInvalidate;
    private final ArrayList<Frame> stack = new ArrayList<>();
    private Frame frame;

    public Composer(ComposeNode applier) {
        this.applier = applier;
        LIVE.put(this, Boolean.TRUE);
    }

    /** Composes content (a Function2 of composer and flags) into the root node. */
    public final void setContent(Function2 content, LocalsMap locals) {
        Composer prev = active;
        active = this;
        try {
            frame = new Frame(root, root.children.isEmpty(), 0L, null, locals);
            inserting = frame.inserting;
            composeRoot(content);
            frame = null;
            recomposeInvalid();
        } finally {
            active = prev;
        }
        applyChanges();
    }

    private Object composeRoot(Function2 content) {
        startRestartGroup(100);
        content.invoke(this, 1);
        endRestartGroup().block = (c, f) -> composeRoot(content);
        return kotlin.Unit.INSTANCE;
    }

    /** Re-runs the invalidated scopes until none is left, then updates the node tree. */
    public final boolean recompose() {
        if (invalid.isEmpty()) return false;
        Composer prev = active;
        active = this;
        try {
            recomposeInvalid();
        } finally {
            active = prev;
        }
        applyChanges();
        return true;
    }

    private void recomposeInvalid() {
        while (!invalid.isEmpty()) {
            ScopeUpdate s = invalid.iterator().next();
            invalid.remove(s);
            Group g = s.group;
            int index = g == null || g.parent == null ? -1 : g.parent.children.indexOf(g);
            if (index < 0 || s.block == null) continue;
            Frame saved = frame;
            boolean savedInserting = inserting;
            frame = new Frame(g.parent, false, s.parentHash, s.parentScope, s.locals);
            frame.child = index;
            inserting = false;
            s.invalid = true;
            s.block.invoke(this, 1);
            frame = saved;
            inserting = savedInserting;
        }
    }

    /** Rebuilds each node's children from the nodes of the groups under it and asks for a new layout. */
    final void applyChanges() {
        applier.root.setChildren(collect(root, new ArrayList<>()));
        applier.root.requestRemeasure();
        ArrayList<Runnable> work = new ArrayList<>(afterApply);
        afterApply.clear();
        for (Runnable r : work) r.run();
    }

    private static ArrayList<LayoutNode> collect(Group g, ArrayList<LayoutNode> out) {
        for (Group c : g.children) {
            if (c.node != null) {
                out.add(c.node);
                c.node.setChildren(collect(c, new ArrayList<>()));
            } else collect(c, out);
        }
        return out;
    }

    final void invalidate(ScopeUpdate s) {
        invalid.add(s);
        if (onInvalidate != null) onInvalidate.run();
    }

    private void start(int key) {
        Group parent = frame.group;
        Group g = null;
        if (!inserting) {
            // A group with another key is skipped over to the next sibling with this key; what lies
            // between has left the composition.
            for (int i = frame.child; i < parent.children.size(); i++) {
                if (parent.children.get(i).key == key) {
                    g = parent.children.get(i);
                    while (i-- > frame.child) dispose(parent.children.remove(frame.child));
                    break;
                }
            }
        }
        boolean ins = g == null;
        if (ins) {
            g = new Group(key, parent);
            parent.children.add(frame.child, g);
        }
        frame.child++;
        long hash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        stack.add(frame);
        frame = new Frame(g, ins, hash, frame.scope, frame.locals);
        inserting = ins;
        compoundKeyHash = hash;
    }

    private void end() {
        Group g = frame.group;
        while (g.children.size() > frame.child) dispose(g.children.remove(g.children.size() - 1));
        while (g.slots.size() > frame.slot) forget(g.slots.remove(g.slots.size() - 1));
        frame = stack.remove(stack.size() - 1);
        inserting = frame.inserting;
        compoundKeyHash = frame.hash;
    }

    private static void dispose(Group g) {
        if (g.scope != null) g.scope.group = null;
        for (Object o : g.slots) forget(o);
        for (Group c : g.children) dispose(c);
    }

    private static void forget(Object o) {
        if (o instanceof Forgettable) ((Forgettable) o).forget();
    }

    public final void startRestartGroup(int key) {
        start(key);
        Group g = frame.group;
        ScopeUpdate s = g.scope;
        if (s == null) s = g.scope = new ScopeUpdate(this);
        s.group = g;
        s.parentHash = stack.get(stack.size() - 1).hash;
        s.parentScope = stack.get(stack.size() - 1).scope;
        // A scope re-run because it was invalidated, or under changed locals, does not skip its body.
        s.requires = s.invalid || (s.locals != null && !s.locals.equals(frame.locals));
        s.locals = frame.locals;
        s.invalid = false;
        invalid.remove(s);
        frame = new Frame(g, frame.inserting, frame.hash, s, frame.locals);
    }

    public final ScopeUpdate endRestartGroup() {
        ScopeUpdate s = frame.scope;
        s.requires = false;
        end();
        return s;
    }

    public final void startReplaceableGroup(int key) {
        start(key);
    }

    public final void startReplaceGroup(int key) {
        start(key);
    }

    public final void startDefaults() {
        start(-127);
    }

    public final void endDefaults() {
        end();
    }

    /** isNode tells a node group, whose node stays with the group, from a plain one. */
    public final void endGroup(boolean isNode) {
        end();
    }

    public final void end(boolean isNode) {
        end();
    }

    public final void startReusableNode() {
        start(125);
    }

    /** Opens the group of the node that createNode or useNode gives next. */
    public final void validateNode() {
        start(125);
    }

    public final void createNode(NodeFactory factory) {
        LayoutNode node = factory.create();
        node.owner = applier;
        frame.group.node = node;
    }

    public final void useNode() {
        frame.group.node.requestRemeasure();
    }

    /** Runs block on the node of the open node group with value. */
    public final void sideEffect(NodeUpdater block, Object value) {
        Group g = frame.group;
        while (g.node == null) g = g.parent;
        block.update(g.node, value);
    }

    /** While inserting nothing is stored yet: the slot is added by updateRememberedValue. */
    public final Object rememberedValue() {
        if (inserting) return Markers.EMPTY;
        ArrayList<Object> slots = frame.group.slots;
        if (frame.slot >= slots.size()) slots.add(Markers.EMPTY);
        return slots.get(frame.slot++);
    }

    /** Adds the next slot while inserting, else replaces the slot rememberedValue just read. */
    public final void updateRememberedValue(Object value) {
        if (inserting) {
            frame.group.slots.add(frame.slot++, value);
            return;
        }
        Object old = frame.group.slots.set(frame.slot - 1, value);
        if (old != value) forget(old);
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (Objects.equals(old, value)) return false;
        updateRememberedValue(value);
        return true;
    }

    public final boolean changedInstance(Object value) {
        if (rememberedValue() == value) return false;
        updateRememberedValue(value);
        return true;
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    /** The function body runs when an argument changed or the composer may not skip. */
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    public final boolean getSkipping() {
        return !inserting && !frame.scope.requires;
    }

    /** Defaults are computed again only for new groups; a provider change recomposes from its scope. */
    public final boolean getDefaultsInvalid() {
        return inserting;
    }

    /** Keeps the rest of the open group as last composed. */
    public final void skipToGroupEnd() {
        frame.slot = frame.group.slots.size();
        frame.child = frame.group.children.size();
    }

    public final Object consume(CompositionLocal local) {
        return frame.locals.containsKey(local) ? frame.locals.get(local) : local.defaultValue();
    }

    public final LocalsMap currentLocals() {
        return frame.locals;
    }

    public final CompositionLocalMap currentCompositionLocalMap() {
        return frame.locals;
    }

    /** Opens a group whose content sees the given values for their locals, until endProviders. */
    public final void startProviders(ProvidedValue[] values) {
        start(201);
        LocalsMap next = new LocalsMap(frame.locals);
        for (ProvidedValue v : values) next.put(v.local, v.value);
        // Equal values keep the map already handed out, so scopes below see the same locals.
        if (!changed(next)) next = (LocalsMap) frame.group.slots.get(frame.slot - 1);
        Frame f = new Frame(frame.group, frame.inserting, frame.hash, frame.scope, next);
        f.slot = frame.slot;
        f.child = frame.child;
        frame = f;
    }

    public final void endProviders() {
        end();
    }
}
