/*
 * Lets the web panel presenter hand a loaded order chat to the screen.
 */
package unnamed;

import com.rallemex.terminus.models.messagedetail.ChatResponse;

/**
 * The web panel screen.
 */
public interface ContentWebViewContract extends BaseView {
    void openMessageDetail(ChatResponse chatResponse);
}
