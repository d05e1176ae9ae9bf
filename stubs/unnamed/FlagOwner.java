// Stand-in for the object whose reset flag ResetFlagAction clears.
package unnamed;

public class FlagOwner {
    public boolean resetFlag;
}
