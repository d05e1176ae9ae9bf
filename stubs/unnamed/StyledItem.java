// Stand-in for Compose's LinkAnnotation: an annotation carrying link styles.
package unnamed;

public interface StyledItem {
    LinkStyles styles();
}
