/*
 * Builds a hash tree one leaf per update call, keeping partial subtrees on a stack supplied by the
 * caller until the root reaches the target level. Each update derives a leaf node from keyData and
 * seed, using addresses copied from otsHashAddress with counter as the leaf position. It then
 * combines that node with stack nodes of equal level, deriving a parent address at every step.
 * Once the root's level equals height, finished is set and getRootNode exposes the result. update
 * requires initialized to be set first and rejects calls after completion.
 */
package app.resources;

import java.util.Stack;

final class UncheckedThrow implements java.io.Serializable
{
    /**
     * Target level; update stops once the root's asBinder level equals it.
     */
    final int height;
    /**
     * Leaf position fed into every address that update builds. It advances only when an update
     * does not finish the tree.
     */
    int counter;
    /**
     * Level of the node produced by the most recent update that did not finish the tree.
     */
    int index;
    /**
     * Highest combined node so far; null until the first update.
     */
    Keyboard root;
    boolean initialized;
    boolean finished;

    final void update(Stack<Keyboard> stack, WifiDisplayStatus status, byte[] seed, byte[] keyData, NanoAppState otsHashAddress)
    {
        if (otsHashAddress == null)
        {
            throw new NullPointerException("otsHashAddress == null");
        }
        else if (this.finished || !this.initialized)
        {
            throw new IllegalStateException("finished or not initialized");
        }
        else
        {
            // Copies the addressing fields of otsHashAddress into a new state and sets counter as
            // its position, so each leaf is computed under its own address.
            NanoAppState.StateListAnimator stateBuilder = (NanoAppState.StateListAnimator)((NanoAppState.StateListAnimator)new NanoAppState.StateListAnimator()
                    .setDefaultImpl(otsHashAddress.asBinder)).asInterface(otsHashAddress.onTransact);
            stateBuilder.setDefaultImpl = this.counter;
            stateBuilder.onTransact = otsHashAddress.IconCompatParcelizer;
            stateBuilder.onConnected = otsHashAddress.asInterface;
            NanoAppState.StateListAnimator builtState = (NanoAppState.StateListAnimator)stateBuilder.onTransact(otsHashAddress.setDefaultImpl);
            NanoAppState state = new NanoAppState(builtState, (byte)0);
            // The duration and loader addresses share the state's leading fields and both carry
            // counter. Duration feeds the leaf computation, and loader starts the chain of parent
            // addresses.
            StreamConfigurationDuration.ActionBar durationBuilder = (StreamConfigurationDuration.ActionBar)((StreamConfigurationDuration.ActionBar)new StreamConfigurationDuration.ActionBar()
                    .setDefaultImpl(state.asBinder)).asInterface(state.onTransact);
            durationBuilder.onConnected = this.counter;
            StreamConfigurationDuration duration = new StreamConfigurationDuration(durationBuilder, (byte)0);
            SplitDependencyLoader.ActionBar loaderBuilder = (SplitDependencyLoader.ActionBar)((SplitDependencyLoader.ActionBar)new SplitDependencyLoader.ActionBar()
                    .setDefaultImpl(state.asBinder)).asInterface(state.onTransact);
            loaderBuilder.onTransact = this.counter;
            SplitDependencyLoader loader = new SplitDependencyLoader(loaderBuilder, (byte)0);
            // Reseeds status from keyData, the leaf address and seed before the leaf node is
            // computed.
            status.setDefaultImpl(status.asInterface(keyData, state), seed);
            Keyboard node = SQLiteConnectionPool.getDefaultImpl(status, status.setDefaultImpl(state), duration);

            // Merge with stacked nodes of the same height until the target height is reached
            while (!stack.isEmpty() && stack.peek().asBinder == node.asBinder && stack.peek().asBinder != this.height)
            {
                // The parent address keeps loader's getDefaultImpl level and halves asInterface
                // minus one by integer division; for example, 7 gives 3 and 4 gives 1.
                SplitDependencyLoader.ActionBar parentBuilder = (SplitDependencyLoader.ActionBar)((SplitDependencyLoader.ActionBar)new SplitDependencyLoader.ActionBar()
                        .setDefaultImpl(loader.asBinder)).asInterface(loader.onTransact);
                parentBuilder.setDefaultImpl = loader.getDefaultImpl;
                parentBuilder.onTransact = (loader.asInterface - 1) / 2;
                SplitDependencyLoader.ActionBar builtParent = (SplitDependencyLoader.ActionBar)parentBuilder.onTransact(loader.setDefaultImpl);
                SplitDependencyLoader parentLoader = new SplitDependencyLoader(builtParent, (byte)0);
                // The popped stack node is passed before the new node, and the combined node is
                // rebuilt one level higher.
                Keyboard merged = SQLiteConnectionPool.getDefaultImpl(status, stack.pop(), node, parentLoader);
                node = new Keyboard(merged.asBinder + 1, merged.setDefaultImpl());
                SplitDependencyLoader.ActionBar nextBuilder = (SplitDependencyLoader.ActionBar)((SplitDependencyLoader.ActionBar)new SplitDependencyLoader.ActionBar()
                        .setDefaultImpl(parentLoader.asBinder)).asInterface(parentLoader.onTransact);
                // Advances the chain for the next merge: the level goes up by one and the halved
                // index is kept.
                nextBuilder.setDefaultImpl = parentLoader.getDefaultImpl + 1;
                nextBuilder.onTransact = parentLoader.asInterface;
                SplitDependencyLoader.ActionBar builtNext = (SplitDependencyLoader.ActionBar)nextBuilder.onTransact(parentLoader.setDefaultImpl);
                loader = new SplitDependencyLoader(builtNext, (byte)0);
            }

            // After the stack merges, the node either becomes the first root, combines with a root
            // of equal level, or is pushed to wait on the stack.
            Keyboard currentRoot = this.root;

            if (currentRoot == null)
            {
                this.root = node;
            }
            else if (currentRoot.asBinder == node.asBinder)
            {
                SplitDependencyLoader.ActionBar parentBuilder = (SplitDependencyLoader.ActionBar)((SplitDependencyLoader.ActionBar)new SplitDependencyLoader.ActionBar()
                        .setDefaultImpl(loader.asBinder)).asInterface(loader.onTransact);
                parentBuilder.setDefaultImpl = loader.getDefaultImpl;
                parentBuilder.onTransact = (loader.asInterface - 1) / 2;
                SplitDependencyLoader.ActionBar builtParent = (SplitDependencyLoader.ActionBar)parentBuilder.onTransact(loader.setDefaultImpl);
                SplitDependencyLoader parentLoader = new SplitDependencyLoader(builtParent, (byte)0);
                // Combining with the root yields a new root one level above the previous root.
                Keyboard merged = SQLiteConnectionPool.getDefaultImpl(status, this.root, node, parentLoader);
                Keyboard previousRoot = this.root;
                node = new Keyboard(previousRoot.asBinder + 1, merged.setDefaultImpl());
                this.root = node;
                SplitDependencyLoader.ActionBar nextBuilder = (SplitDependencyLoader.ActionBar)((SplitDependencyLoader.ActionBar)new SplitDependencyLoader.ActionBar()
                        .setDefaultImpl(parentLoader.asBinder)).asInterface(parentLoader.onTransact);
                nextBuilder.setDefaultImpl = parentLoader.getDefaultImpl + 1;
                nextBuilder.onTransact = parentLoader.asInterface;
                SplitDependencyLoader.ActionBar builtNext = (SplitDependencyLoader.ActionBar)nextBuilder.onTransact(parentLoader.setDefaultImpl);
                new SplitDependencyLoader(builtNext, (byte)0);
            }
            else
            {
                stack.push(node);
            }

            // Returning here leaves counter and index unchanged once the target level is reached.
            if (this.root.asBinder == this.height)
            {
                this.finished = true;
                return;
            }

            this.index = node.asBinder;
            ++this.counter;
        }
    }

    UncheckedThrow(int height)
    {
        this.height = height;
        this.initialized = false;
        this.finished = false;
    }

    final boolean isFinished()
    {
        return this.finished;
    }

    final boolean isInitialized()
    {
        return this.initialized;
    }

    public final Keyboard getRootNode()
    {
        // Throws NullPointerException if called before any update has set root.
        return this.root.onTransact();
    }
}
