/*
 * Switches a layout between its empty view and its content view by an integer state. State 0 shows
 * the empty view, 1 shows the content and 2 hides both, and any other value leaves both as they
 * are. createView starts the holder in state 0.
 */
package com.pritavik.shop.view;

import android.view.View;

import com.pritavik.shop.R;
import com.pritavik.shop.util.AppUtil;

/*
 * 空布局的显示
 */
public class StateHolder extends BaseHolder<Integer> {
    private View emptyView;
    private View contentView;
    private int state;
    
    @Override
    protected View createView() {
        View v = View.inflate(AppUtil.getContext(), R.layout.layout_state_holder, null);
        contentView = v.findViewById(R.id.layout_content);
        emptyView = v.findViewById(R.id.layout_empty);
        // This runs during the BaseHolder constructor. The state field has no initializer, so the
        // 0 stored here is kept.
        bindData(0);
        return v;
    }

    @Override
    protected void bindData(Integer state) {
    	// The state is stored even when it matches no case, so getCurrentState can report a value
    	// that changed no view.
    	this.state=state;
        switch (state) {
        case 0:
            contentView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            break;
        case 1:
            contentView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        	break;
        case 2:
            contentView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        	break;
        default:
            break;
        }
    }
    
    public int getCurrentState(){
    	return state;
    }

}
