/*
 * Opens a source file that the server reports as a backslash-separated path inside the bound IDE
 * project, then highlights a range in it. The path's last component is matched, ignoring case,
 * against the project's file name index. Files with that name are then filtered by path suffix,
 * and the first match is opened at the given 1-based line and column. Highlighting removes all
 * existing highlighters from the editor and adds one yellow range, moved onto pathName when the
 * reported range does not contain it. The code needs a bound IDE project from the plugin's bind
 * project and is expected to run on the event-dispatch thread.
 */
package com.renmetec.cxviewer.utils;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.editor.markup.HighlighterTargetArea;
import com.intellij.openapi.editor.markup.RangeHighlighter;
import com.intellij.openapi.editor.markup.TextAttributes;
import com.intellij.openapi.fileEditor.FileEditorManager;
import com.intellij.openapi.fileEditor.OpenFileDescriptor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Pair;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiFile;
import com.intellij.psi.search.FilenameIndex;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.util.ArrayUtil;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.apache.commons.lang.StringUtils;

public class CxSourceView {

    /**
     * Yellow background, with null foreground and effects, in a plain font.
     */
    private static final TextAttributes codeHighlightTextAttributes = new TextAttributes(null, Color.YELLOW, null, null, Font.PLAIN);
    private static final Logger logger = Logger.getInstance(CxSourceView.class);

    /**
     * @return whether the file was opened successfuly.
     */
    public static boolean showSourceCode(String retrievedFileName, int lineNumber, int column, int length, String pathName) {
        assert SwingUtilities.isEventDispatchThread();
        logger.info("CxSourceView: showSourceCode start");
        if (retrievedFileName == null || retrievedFileName.isEmpty()) {
            logger.info("CxSourceView: retrievedFileName is null or empty");
            return false;
        }
        logger.info("CxSourceView: requested file name: " + retrievedFileName);
        // The regex is a single backslash. For example, "\src\a\Foo.java" splits into "", "src",
        // "a", "Foo.java".
        String[] retrievedFileNameComponents = retrievedFileName.split("\\\\");
        logger.info("CxSourceView: retrievedFileNameComponents: " + Arrays.toString(retrievedFileNameComponents));
        // A name made only of backslashes splits into an empty array, because trailing empty
        // strings are dropped.
        if (retrievedFileNameComponents.length == 0) {
            logger.info("CxSourceView: retrievedFileNameComponents length is 0");
            return false;
        }
        logger.info("CxSourceView: retrievedFileNameComponents length = " + retrievedFileName.length());
        // A leading backslash yields an empty first component. It is removed so the joined path
        // does not start with a separator; the example becomes src/a/Foo.java on Unix.
        if (retrievedFileNameComponents[0].isEmpty()) {
            logger.info("CxSourceView: retrievedFileNameComponents[0].isEmpty() == true");
            retrievedFileNameComponents = ArrayUtil.remove(retrievedFileNameComponents, 0);
        }
        final String requestedFileName = retrievedFileNameComponents[retrievedFileNameComponents.length - 1];
        // The components are joined with the local separator so the result can be compared with
        // paths of local files.
        final File retrievedFile = new File(StringUtils.join(retrievedFileNameComponents, File.separator));
        Project project = CxViewerPlugin.getInstance().getBindProject().getIdeaProject();
        if(project == null) {
            logger.info("CxSourceView: project was null");
            return false;
        }
        logger.info("CxSourceView: project name: " + project.getName());
        logger.info("CxSourceView: retrievedFile name: " + retrievedFile.getName());
        logger.info("CxSourceView: FilenameIndex existing files: " + FilenameIndex.getAllFilenames(project));
        // The index's own spelling of the name is used for the lookup below, so a name that
        // differs only in case still finds the files.
        String fileName = getFileFromIndex(project, requestedFileName);
        if (StringUtils.isEmpty(fileName)) return false;
        final PsiFile[] candidateFiles = FilenameIndex.getFilesByName(project, fileName,  GlobalSearchScope.projectScope(project));

        logger.info("CxSourceView: candidateFiles: " + Arrays.toString(candidateFiles));
        // The first candidate whose path matches is opened and the rest are ignored. The method
        // returns false when no candidate matches.
        for (PsiFile candidate : candidateFiles) {
            logger.info("CxSourceView: retrievedFile: " + retrievedFile);
            logger.info("CxSourceView: candidate.getVirtualFile().getCanonicalPath(): " + candidate.getVirtualFile().getCanonicalPath());
            if (isPathSuffixEqual(new File(candidate.getVirtualFile().getCanonicalPath()), retrievedFile)) {
                showPsiFile(project, candidate, lineNumber, column, length, pathName);
                return true;
            } else {
                logger.info("CxSourceView: no candidateFile was match");
            }
        }
        return false;
    }

    /**
     * Returns the first index name equal to the request when case is ignored, or null when there
     * is none.
     */
    private static String getFileFromIndex(Project project, String requestFileName) {
        String[] files = FilenameIndex.getAllFilenames(project);
        for(String file : files) {
            if(file.equalsIgnoreCase(requestFileName))
                return file;
        }
        return null;
    }

    private static void showPsiFile(Project project, PsiFile file, int lineNumber, int column, int length, String pathName) {
        logger.info("CxSourceView: showPsiFile start");
        OpenFileDescriptor desc = new OpenFileDescriptor(project, file.getVirtualFile(), lineNumber - 1, column - 1);
        desc.navigate(true);
        // The selected editor after navigate(true) is taken to be the file just opened; its caret
        // is where the highlight starts.
        Editor editor = FileEditorManager.getInstance(project).getSelectedTextEditor();
        Pair<Integer, Integer> highlightLocation = calculateHighlightLocation(editor, lineNumber, length, column, pathName);
        // Every highlighter in the editor's markup model is removed, so only one highlight
        // remains.
        for (RangeHighlighter highlighter : editor.getMarkupModel().getAllHighlighters()) {
            highlighter.dispose();
        }
        editor.getMarkupModel().addRangeHighlighter(
                highlightLocation.first, highlightLocation.second,
                5000,
                codeHighlightTextAttributes,
                HighlighterTargetArea.EXACT_RANGE);
    }

    /**
     * Calculates the location of the highlight.
     * If the text at the given {@code column} and {@code length} does not contain {@code pathName},
     * the first occurrence of {@code pathName} in the line, if it has one, is highlighted instead.
     * @return {@code (start, end)} offsets to highlight
     */
    private static Pair<Integer, Integer> calculateHighlightLocation(Editor editor, int lineNumber, int length, int column, String pathName) {
        // After navigation the caret sits at the reported column, so the default range runs from
        // the caret for length characters.
        int startOffset = editor.getCaretModel().getOffset();
        int endOffset = startOffset + length;
        int lineStartOffset = editor.getDocument().getLineStartOffset(lineNumber-1);
        int lineEndOffset =
                editor.getDocument()
                        .getLineEndOffset(lineNumber - 1);
        String lineText = editor.getDocument().getText(new TextRange(lineStartOffset, lineEndOffset));
        // Precondition: column - 1 + length must not exceed the line's length, or substring
        // throws.
        String selectedText = lineText.substring(column - 1, column - 1 + length);
        // Example: for the line "  foo(bar);" with column 3 and length 3, the selected text is
        // "foo". With pathName "bar" the range moves to index 6 and spans 3 characters. When the
        // line lacks pathName, the caret-based range is kept.
        if (wrongHighlightLocation(selectedText, pathName) && lineText.contains(pathName)) {
            int firstAppearanceOfPathNameInLineIndex = lineText.indexOf(pathName);
            startOffset = lineStartOffset + firstAppearanceOfPathNameInLineIndex;
            endOffset = startOffset + pathName.length();
        }
        return new Pair<Integer, Integer>(
                startOffset,
                endOffset);
    }

    /**
     * Returns true when pathName is not inside the selected text. An empty pathName is always
     * contained, so it gives false.
     */
    private static boolean wrongHighlightLocation(String originalTextToMark, String pathName) {
        return !originalTextToMark.contains(pathName);
    }

    private static boolean isPathSuffixEqual(final File candidateFile, final File requestedFile) {
        logger.info("CxSourceView: candidateFile.getPath(): " + candidateFile.getPath());
        logger.info("CxSourceView: requestedFile.getPath(): " + requestedFile.getPath());
        // Both paths are lowercased, and a match in either direction counts. For example,
        // /home/u/proj/src/a/Foo.java ends with src/a/foo.java once lowercased.
        return candidateFile.getPath().toLowerCase().endsWith(requestedFile.getPath().toLowerCase()) ||
                requestedFile.getPath().toLowerCase().endsWith(candidateFile.getPath().toLowerCase());
    }
}
