// Stand-in for Compose ui-graphics' DrawContext: the canvas state drawing goes to.
package unnamed;

public final class DrawContext {
    public final CanvasState canvasState;

    public DrawContext(CanvasState canvasState) {
        this.canvasState = canvasState;
    }
}
