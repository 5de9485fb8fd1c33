/*
 * Plain holder for the speed view's two icon files, description and link text and target, with a
 * toString for logging.
 */
package app.helper;

import java.io.File;

import speeder.token.StringBuilderUtil;

public class ViewConfig {
    public File speedMarkIcon;
    public File speedTitleIcon;
    public String speedDescription;
    public String speedLinkText;
    public String speedLink;

    @Override
    public String toString() {
        // String fields appear in single quotes; File fields print through their own toString
        // without quotes.
        return StringBuilderUtil.newBuilder("ViewConfig{speedMarkIcon=")
                .append(speedMarkIcon)
                .append(", speedTitleIcon=")
                .append(speedTitleIcon)
                .append(", speedDescription='")
                .append(speedDescription)
                .append('\'')
                .append(", speedLinkText='")
                .append(speedLinkText)
                .append('\'')
                .append(", speedLink='")
                .append(speedLink)
                .append('\'')
                .append('}')
                .toString();
    }
}
