// Stand-in for the IntelliJ platform: finds files by name, walking the folder on each call (not the real API; only what the plug-in calls).
package com.intellij.psi.search;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiFile;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class FilenameIndex {
    /** The distinct names of all files under the project folder. */
    public static String[] getAllFilenames(Project project) {
        return files(new File(project.getBasePath())).stream().map(p -> p.getFileName().toString()).distinct().toArray(String[]::new);
    }

    public static PsiFile[] getFilesByName(Project project, String name, GlobalSearchScope scope) {
        return files(scope.root).stream().filter(p -> p.getFileName().toString().equals(name))
                .map(p -> new PsiFile(new VirtualFile(p.toFile()))).toArray(PsiFile[]::new);
    }

    private static List<Path> files(File root) {
        try (Stream<Path> paths = Files.walk(root.toPath())) {
            return paths.filter(Files::isRegularFile).collect(Collectors.toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
