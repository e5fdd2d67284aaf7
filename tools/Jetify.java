// Jetifies the AARs that the build copies (pom.xml), as Android's own build does: an AAR built on
// the old support library comes out built on androidx; the others are copied as they are.
// Usage: java Jetify.java <folder of AARs> <output folder>

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        File output = new File(args[1]);
        output.mkdirs();
        Set<FileMapping> files = new HashSet<>();
        for (File aar : new File(args[0]).listFiles()) {
            files.add(new FileMapping(aar, new File(output, aar.getName())));
        }
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null).transform2(files, true, false);
    }
}
