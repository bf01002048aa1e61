// Stand-in for the maker's zipper component (com.renmetec.components.zipper), which can't be had:
// a small working replacement with only what the plug-in calls.
package com.renmetec.components.zipper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips the files under a folder that the filter patterns admit, stored under their paths relative
 * to it. Patterns are comma-separated; one starting with '!' excludes, any other includes; Ant-style
 * wildcards: '*' and '?' within a folder name, '**' across folders. A file is taken when no include
 * pattern is given or one matches, and no exclude pattern matches.
 */
public class Zipper {

    /**
     * A zip archive with no entries: only its end-of-central-directory record.
     */
    private static final byte[] EMPTY_ZIP = {0x50, 0x4b, 0x05, 0x06, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    public byte[] zip(File baseDir, String filterPatterns, long maxZippedSize, ZipListener listener) throws IOException {
        List<Pattern> includes = new ArrayList<>();
        List<Pattern> excludes = new ArrayList<>();
        for (String pattern : (filterPatterns == null ? "" : filterPatterns).split(",")) {
            pattern = pattern.trim();
            if (pattern.startsWith("!")) {
                excludes.add(toRegex(pattern.substring(1).trim()));
            } else if (!pattern.isEmpty()) {
                includes.add(toRegex(pattern));
            }
        }

        Path base = baseDir.toPath();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(base)) {
            files = walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        int entries = 0;
        for (Path file : files) {
            String name = base.relativize(file).toString().replace(File.separatorChar, '/');
            if (!isTaken(name, includes, excludes)) {
                continue;
            }
            zip.putNextEntry(new ZipEntry(name));
            Files.copy(file, zip);
            zip.closeEntry();
            entries++;
            if (bytes.size() > maxZippedSize) {
                throw new IOException("Zipped sources exceed the maximum size of " + maxZippedSize + " bytes ("
                        + maxZippedSize / (1024 * 1024) + " MB)");
            }
            listener.updateProgress(name, bytes.size());
        }
        if (entries == 0) {
            return EMPTY_ZIP.clone();
        }
        zip.close();
        return bytes.toByteArray();
    }

    private static boolean isTaken(String name, List<Pattern> includes, List<Pattern> excludes) {
        boolean included = includes.isEmpty() || includes.stream().anyMatch(p -> p.matcher(name).matches());
        return included && excludes.stream().noneMatch(p -> p.matcher(name).matches());
    }

    private static Pattern toRegex(String pattern) {
        String ant = pattern.replace('\\', '/');
        StringBuilder regex = new StringBuilder();
        for (int i = 0; i < ant.length(); i++) {
            char c = ant.charAt(i);
            if (ant.startsWith("**/", i)) {
                regex.append("(?:.*/)?");
                i += 2;
            } else if (ant.startsWith("**", i)) {
                regex.append(".*");
                i++;
            } else if (c == '*') {
                regex.append("[^/]*");
            } else if (c == '?') {
                regex.append("[^/]");
            } else {
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        return Pattern.compile(regex.toString());
    }
}
