/*
 * Pins ViewConfig.toString: File fields print bare, even when null, while string fields are
 * wrapped in single quotes, so a null string prints as 'null'.
 */
package app.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.File;

public class ViewConfigTest {
    @Test
    public void toStringQuotesTextButNotFiles() {
        ViewConfig config = new ViewConfig();
        config.speedMarkIcon = new File("/x.png");
        config.speedDescription = "Fast";
        assertEquals("ViewConfig{speedMarkIcon=/x.png, speedTitleIcon=null, speedDescription='Fast',"
                + " speedLinkText='null', speedLink='null'}", config.toString());
    }
}
