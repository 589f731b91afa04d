/*
 * Rewrites, in place, the compiled classes under the folder named by the first argument so that
 * type names starting with an old support-library prefix point at their replacement package. main
 * first collects every .class path under the folder. Each file whose raw bytes contain
 * "android/support/" is then read by ClassReader, passed through a ClassRemapper that applies
 * PREFIXES, and written back over itself by a ClassWriter. Other files are left untouched.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Points the classes under a folder from the old Support Library names at AndroidX (what Android's
 * jetifier does): the served SmartRefreshLayout kernel, header and footer were built against android.support.
 * Usage: java -cp ASM Jetify.java FOLDER
 */
public class Jetify {
    /** Old prefix, new prefix; the first that matches wins. */
    static final String[][] PREFIXES = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/graphics/", "androidx/core/graphics/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"}};

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Order matters: the ViewPager entry sits above "android/support/v4/view/", so
                // android/support/v4/view/ViewPager becomes androidx/viewpager/widget/ViewPager,
                // not androidx/core/view/ViewPager.
                for (String[] p : PREFIXES) {
                    if (name.startsWith(p[0])) {
                        // Only the prefix changes, so android/support/v4/view/ViewCompat becomes
                        // androidx/core/view/ViewCompat.
                        return p[1] + name.substring(p[0].length());
                    }
                }
                return name;
            }
        };
        List<Path> classes;
        // The walk is recursive, and its paths are collected before the stream closes, so no file
        // is rewritten while the walk is open.
        try (Stream<Path> s = Files.walk(Path.of(args[0]))) {
            classes = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path p : classes) {
            byte[] in = Files.readAllBytes(p);
            // ISO-8859-1 turns each byte into one char, so the ASCII marker is found anywhere in
            // the bytes without decoding errors.
            if (!new String(in, "ISO-8859-1").contains("android/support/")) {
                continue;
            }
            // With flags 0, ASM computes neither max stacks nor frames; the values it reads are
            // written back.
            ClassWriter w = new ClassWriter(0);
            new ClassReader(in).accept(new ClassRemapper(w, remapper), 0);
            Files.write(p, w.toByteArray());
        }
    }
}
