// Replacement for the animation library's parser. A line "animation NAME MILLISECONDS" opens an
// animation; each following line "FIELD TARGETFIELD" moves FIELD to the value of TARGETFIELD.
package com.SSA.Parsing;

import com.SSA.Animation.Animation;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class AnimParser {
    public static AnimationList parseAnimFile(Path path) {
        AnimationList list = new AnimationList();
        Animation current = null;
        try {
            for (String line : Files.readAllLines(path)) {
                String[] words = line.trim().split("\\s+");
                if (words[0].equals("animation")) {
                    list.animations.put(words[1], current = new Animation(Long.parseLong(words[2])));
                } else if (words.length == 2) {
                    current.targets.put(words[0], words[1]);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return list;
    }
}
