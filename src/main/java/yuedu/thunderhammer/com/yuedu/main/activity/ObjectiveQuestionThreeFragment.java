/*
 * Shows a drag-to-match question with four fixed top images and four draggable bottom pieces.
 * onViewCreated shuffles the bean's eight images into two lists of four, then loads them into the
 * views, recording each top image's role in roleList in slot order. When a piece is dropped,
 * moveFinish calls placeInSlot. It snaps the piece into a slot it lands in and marks that slot
 * correct or wrong in completeList. checkAnswer then adds one point to the host activity once all
 * four slots are correct, and takes it back if a slot stops being correct.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.bean.ObjectiveBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.DensityUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.MoveView;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.PinYinLayout;

public class ObjectiveQuestionThreeFragment extends Fragment implements MoveView.OnMoveFinishListener {
    /**
     * Must be set before the view is created, since daluan() reads all eight images from it.
     */
    ObjectiveBean.DataBean bean;
    public ObjectiveBean.DataBean getBean() {
        return bean;
    }

    public void setBean(ObjectiveBean.DataBean bean) {
        this.bean = bean;
    }
    @BindView(R.id.image_01)
    SimpleDraweeView image01;
    @BindView(R.id.image_02)
    SimpleDraweeView image02;
    @BindView(R.id.image_03)
    SimpleDraweeView image03;
    @BindView(R.id.image_04)
    SimpleDraweeView image04;
    /**
     * The four bottom images are draggable; each one carries a role and reports its drop back to
     * this fragment.
     */
    @BindView(R.id.image_05)
    MoveView image05;
    @BindView(R.id.image_06)
    MoveView image06;
    @BindView(R.id.image_07)
    MoveView image07;
    @BindView(R.id.image_08)
    MoveView image08;
    @BindView(R.id.timu)
    PinYinLayout timu;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    View view;
    Unbinder unbinder;

    /**
     * Casts the host activity to ObjectiveActivity, so this fragment only works inside that
     * activity.
     */
    @OnClick(R.id.nextBtn)
    void next() {
        ((ObjectiveActivity) getActivity()).setSelection();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here, because the fragment manager attaches
        // the returned view itself.
        view = inflater.inflate(R.layout.layout_fragment_question_type_three, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The ButterKnife bindings (fields and click listeners) are undone when the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * itemList1 holds the odd-numbered images (1, 3, 5, 7) for the fixed top row; itemList2 holds
     * the even-numbered ones (2, 4, 6, 8) for the draggable pieces.
     */
    List<ObjectiveQuestionThreeFragment.ItemBean> itemList1;
    List<ObjectiveQuestionThreeFragment.ItemBean> itemList2;
    /**
     * Entry i is the role of the top image in slot i; a piece is correct in slot i when its role
     * equals this entry.
     */
    List<String> roleList = new ArrayList<>();
    /**
     * Entry i is true while slot i holds a piece whose role matches; all four must be true for the
     * point.
     */
    List<Boolean> completeList = new ArrayList<>();

    /**
     * The order matters: daluan() fills the item lists, and showImages() then fills roleList from
     * them. completeList is given exactly four entries, one per slot, and placeInSlot indexes both
     * lists from 0 to 3; both lists are emptied first, since a recreated view is shuffled anew.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        timu.settext("客观拖拽题");
        daluan();
        roleList.clear();
        showImages();
        completeList.clear();
        completeList.add(false);
        completeList.add(false);
        completeList.add(false);
        completeList.add(false);

    }

    /**
     * Each list is shuffled on its own, so a correct pair may end up in any column, and the top
     * order differs from the bottom order. With a fixed bean, the answer still depends only on
     * roles, not positions.
     */
    private void daluan() {
        itemList1 = new ArrayList<>();
        itemList1.add(new ObjectiveQuestionThreeFragment.ItemBean(bean.getAnswer().getImg1().getUrl(),bean.getAnswer().getImg1().getRoleX()));
        itemList1.add(new ObjectiveQuestionThreeFragment.ItemBean(bean.getAnswer().getImg3().getUrl(),bean.getAnswer().getImg3().getRoleX()));
        itemList1.add(new ObjectiveQuestionThreeFragment.ItemBean(bean.getAnswer().getImg5().getUrl(),bean.getAnswer().getImg5().getRoleX()));
        itemList1.add(new ObjectiveQuestionThreeFragment.ItemBean(bean.getAnswer().getImg7().getUrl(),bean.getAnswer().getImg7().getRoleX()));
        itemList2 = new ArrayList<>();
        itemList2.add(new ObjectiveQuestionThreeFragment.ItemBean(bean.getAnswer().getImg2().getUrl(),bean.getAnswer().getImg2().getRoleX()));
        itemList2.add(new ObjectiveQuestionThreeFragment.ItemBean(bean.getAnswer().getImg4().getUrl(),bean.getAnswer().getImg4().getRoleX()));
        itemList2.add(new ObjectiveQuestionThreeFragment.ItemBean(bean.getAnswer().getImg6().getUrl(),bean.getAnswer().getImg6().getRoleX()));
        itemList2.add(new ObjectiveQuestionThreeFragment.ItemBean(bean.getAnswer().getImg8().getUrl(),bean.getAnswer().getImg8().getRoleX()));
        Collections.shuffle(itemList1);
        Collections.shuffle(itemList2);
    }

    /**
     * Fills views in list order: the first item goes to image01 or image05, the second to image02
     * or image06, and so on. Only counts 0 to 3 have a case, so any extra items would be skipped.
     */
    public void showImages() {
        int count = 0;
        for (ItemBean it : itemList1) {
            switch (count) {
                case 0:
                    image01.setImageURI(it.getUrl());
                    // The roles are appended, so roleList must be cleared before this call, or
                    // slot indexes would point at stale roles.
                    roleList.add(it.getRole());
                    break;
                case 1:
                    image02.setImageURI(it.getUrl());
                    roleList.add(it.getRole());
                    break;
                case 2:
                    image03.setImageURI(it.getUrl());
                    roleList.add(it.getRole());
                    break;
                case 3:
                    image04.setImageURI(it.getUrl());
                    roleList.add(it.getRole());
                    break;
            }
            count++;
        }
        count = 0;
        for (ItemBean it : itemList2) {
            switch (count) {
                case 0:
                    image05.setImageURI(it.getUrl());
                    image05.setRole(it.getRole());
                    break;
                case 1:
                    image06.setImageURI(it.getUrl());
                    image06.setRole(it.getRole());
                    break;
                case 2:
                    image07.setImageURI(it.getUrl());
                    image07.setRole(it.getRole());
                    break;
                case 3:
                    image08.setImageURI(it.getUrl());
                    image08.setRole(it.getRole());
                    break;
            }
            count++;
        }
        // The listeners are attached after the roles are set, so any drop already sees a piece
        // with its role.
        image05.setOnMoveFinishListener(this);
        image06.setOnMoveFinishListener(this);
        image07.setOnMoveFinishListener(this);
        image08.setOnMoveFinishListener(this);
    }

    @Override
    public void moveFinish(View view) {
        switch (view.getId()) {
            case R.id.image_05:
                placeInSlot(image05, image05.getTop_Margin(), image05.getLeft_Margin());
                break;
            case R.id.image_06:
                placeInSlot(image06, image06.getTop_Margin(), image06.getLeft_Margin());
                break;
            case R.id.image_07:
                placeInSlot(image07, image07.getTop_Margin(), image07.getLeft_Margin());
                break;
            case R.id.image_08:
                placeInSlot(image08, image08.getTop_Margin(), image08.getLeft_Margin());
                break;
        }
    }

    /**
     * Slot i accepts a drop when left lies strictly between (10 + 200*i) dp and (90 + 200*i) dp
     * and top is below 150 dp. For example, slot 2 accepts left values between 410 dp and 490 dp,
     * and the view snaps to (450 dp, 20 dp). The slot that this piece matches is first cleared,
     * since the piece has moved, so a drop outside every slot leaves it empty; the answer is then
     * checked again.
     */
    void placeInSlot(View moveView, int top, int left) {
        // indexOf returns the first matching slot, so if two top images share a role, only the
        // first of those slots is cleared here.
        if (roleList.contains(((MoveView) moveView).getRole())) {
            completeList.set(roleList.indexOf(((MoveView) moveView).getRole()), false);
        }
        // The four slot ranges do not overlap, so a single drop satisfies at most one of these
        // tests, and at most one slot is changed.
        if (DensityUtils.dp2px(getContext(),10) < left && DensityUtils.dp2px(getContext(),90) > left && DensityUtils.dp2px(getContext(),150) > top) {
            ((MoveView) moveView).setWeiZhi(DensityUtils.dp2px(getContext(),50),DensityUtils.dp2px(getContext(),20));
            // A wrong piece still snaps into the slot, but the slot is marked false, so the point
            // cannot be earned until it is replaced.
            if (((MoveView) moveView).getRole().equals(roleList.get(0))) {
                completeList.set(0, true);
            } else {
                completeList.set(0, false);
            }
        }
        if (DensityUtils.dp2px(getContext(),210) < left && DensityUtils.dp2px(getContext(),290) > left && DensityUtils.dp2px(getContext(),150) > top) {
            ((MoveView) moveView).setWeiZhi(DensityUtils.dp2px(getContext(),250),DensityUtils.dp2px(getContext(),20));
            if (((MoveView) moveView).getRole().equals(roleList.get(1))) {
                completeList.set(1, true);
            } else {
                completeList.set(1, false);
            }
        }
        if (DensityUtils.dp2px(getContext(),410) < left && DensityUtils.dp2px(getContext(),490) > left && DensityUtils.dp2px(getContext(),150) > top) {
            ((MoveView) moveView).setWeiZhi(DensityUtils.dp2px(getContext(),450),DensityUtils.dp2px(getContext(),20));
            if (((MoveView) moveView).getRole().equals(roleList.get(2))) {
                completeList.set(2, true);
            } else {
                completeList.set(2, false);
            }
        }
        if (DensityUtils.dp2px(getContext(),610) < left && DensityUtils.dp2px(getContext(),690) > left && DensityUtils.dp2px(getContext(),150) > top) {
            ((MoveView) moveView).setWeiZhi(DensityUtils.dp2px(getContext(),650),DensityUtils.dp2px(getContext(),20));
            if (((MoveView) moveView).getRole().equals(roleList.get(3))) {
                completeList.set(3, true);
            } else {
                completeList.set(3, false);
            }
        }
        checkAnswer();
    }

    /**
     * Records whether this question's point has already been added, so repeated checks change the
     * score by at most one in either direction.
     */
    Boolean isAlreadyAdded = false;

    /**
     * For example, when the last correct piece lands, all four entries are true and
     * addCountFenshu(1) runs once. If a piece is then dragged out, one entry turns false and
     * addCountFenshu(-1) runs. Further drops with no change in the overall result do nothing.
     */
    void checkAnswer() {
        Boolean allTrue = true;
        for (Boolean bo : completeList) {
            if (!bo) {
                allTrue = false;
                break;
            }
        }
        if (allTrue){
            if (!isAlreadyAdded){
                ((ObjectiveActivity) getActivity()).addCountFenshu(1);
                isAlreadyAdded = true;
            }
        }else {
            if (isAlreadyAdded){
                ((ObjectiveActivity) getActivity()).addCountFenshu(-1);
                isAlreadyAdded = false;
            }
        }
    }

    /**
     * Pairs an image URL with its role, so the URL and role stay together while the lists are
     * shuffled.
     */
    class ItemBean {
        private String url;
        private String role;

        public ItemBean(String url, String role) {
            this.url = url;
            this.role = role;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }
    }
}
