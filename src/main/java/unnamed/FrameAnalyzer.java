/* Analyzes camera frames. */
package unnamed;

public interface FrameAnalyzer { void analyze(ImageFrame frame); }
