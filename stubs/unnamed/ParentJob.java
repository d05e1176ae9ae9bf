// Stand-in for kotlinx.coroutines' CompletableJob (Job()), the parent job a scope is built on; JobHandle is one.
package unnamed;

public interface ParentJob extends Job {
}
