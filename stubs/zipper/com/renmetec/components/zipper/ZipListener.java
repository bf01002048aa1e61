// Stand-in for the maker's zipper component (com.renmetec.components.zipper), which can't be had:
// only what the plug-in calls.
package com.renmetec.components.zipper;

/**
 * Told of each file as it is zipped.
 */
public interface ZipListener {

    void updateProgress(String fileName, long compressedSizeSoFar);
}
