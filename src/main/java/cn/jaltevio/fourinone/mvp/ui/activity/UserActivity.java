package cn.jaltevio.fourinone.mvp.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The user list screen of UserComponent and UserActivity_ViewBinding: a refreshable list. Nothing
 * starts it.
 */
public class UserActivity extends AppCompatActivity {
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
}
