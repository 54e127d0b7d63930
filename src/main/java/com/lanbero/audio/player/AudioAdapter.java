/*
 * Shows a filterable list of JcAudio titles in a RecyclerView, with each row numbered and split
 * into a two-part progress bar. The constructor snapshots the given list as the full set. The
 * filter rebuilds the shown list, which is the caller's own list object, from that snapshot by
 * case-insensitive title match. Progress is stored by snapshot index, so binding and
 * updateProgress convert between snapshot and shown positions with indexOf. Taps on a row and on
 * its download button go by adapter position to an optional listener.
 */
package com.lanbero.audio.player;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbero.audio.manager.model.JcAudio;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.AudioAdapterViewHolder> implements Filterable {

    private OnItemClickListener mListener;

    /**
     * This is the list passed in by the caller; publishResults clears and refills this same
     * object, so the caller's reference sees every filter change.
     */
    private final List<JcAudio> jcAudioList;
    /**
     * This copy is taken once at construction, so items added later to the caller's list get
     * snapshot index -1 from indexOf.
     */
    private final List<JcAudio> jcAudioListFull;

    /**
     * Progress per item's position in the full snapshot, from 0 to 1, so it stays with its item
     * while the filter changes; positions with no entry draw as 0.
     */
    private final SparseArray<Float> progressMap = new SparseArray<>();

    public AudioAdapter(List<JcAudio> jcAudioList) {
        this.jcAudioList = jcAudioList;
        jcAudioListFull = new ArrayList<>(jcAudioList);
        setHasStableIds(true);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public AudioAdapter.AudioAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_item, parent, false);
        return new AudioAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AudioAdapterViewHolder holder, int position) {
        // Rows are numbered from 1 by shown position; for example, position 0 titled "Intro" shows
        // "1    Intro", and after filtering the numbers follow the filtered order.
        String judulLagu = (position + 1) + "    " + jcAudioList.get(position).getTitle();
        holder.audioTitle.setText(judulLagu);

        // The tag stores the bound item on the row view for any code that reads it.
        holder.itemView.setTag(jcAudioList.get(position));

        // The shown item is mapped to its snapshot index, and a missing map entry draws as 0.
        applyProgressPercentage(holder, progressMap.get(jcAudioListFull.indexOf(jcAudioList.get(position)), 0F));
    }

    /**
     * The row is split between two weighted views whose weights always sum to 1; for example,
     * progress 0.25 gives the progress view weight 0.25 and the other view 0.75.
     */
    private void applyProgressPercentage(@NonNull AudioAdapterViewHolder holder, float progress) {
        LinearLayout.LayoutParams progressViewLayoutParam = (LinearLayout.LayoutParams) holder.viewProgress.getLayoutParams();
        LinearLayout.LayoutParams progressAntiViewLayoutParam = (LinearLayout.LayoutParams) holder.viewAntiProgress.getLayoutParams();

        progressViewLayoutParam.weight = progress;
        // Calling setLayoutParams again makes the view request a new layout, so the changed weight
        // takes effect.
        holder.viewProgress.setLayoutParams(progressViewLayoutParam);

        progressAntiViewLayoutParam.weight = 1F - progress;
        holder.viewAntiProgress.setLayoutParams(progressAntiViewLayoutParam);
    }

    @Override
    public int getItemCount() {
        return jcAudioList == null ? 0 : jcAudioList.size();
    }

    /**
     * Stores this item's progress, then walks the map, redrawing and removing entries for other
     * items, and finally redraws this item's row at its shown position.
     */
    public void updateProgress(JcAudio jcAudio, float progress) {
        // The key is the item's position in the full snapshot; redraws go to its shown position.
        int index = jcAudioListFull.indexOf(jcAudio);

        progressMap.put(index, progress);

        // With a single entry, that entry is the one just put, so the clearing pass is skipped.
        if (progressMap.size() > 1) {
            for (int i = 0; i < progressMap.size(); i++) {
                if (progressMap.keyAt(i) != index) {
                    // The redraw uses keyAt(i) before the delete because after deleting, index i
                    // refers to a different entry.
                    notifyItemChanged(jcAudioList.indexOf(jcAudioListFull.get(progressMap.keyAt(i))));
                    progressMap.delete(progressMap.keyAt(i));
                }
            }
        }

        notifyItemChanged(jcAudioList.indexOf(jcAudio));
    }

    /**
     * Each holder caches its row views and wires both click handlers once; positions are read at
     * click time, so they follow filtering and moves, and a holder without a valid position passes
     * RecyclerView.NO_POSITION.
     */
    class AudioAdapterViewHolder extends RecyclerView.ViewHolder {
        private final TextView audioTitle;
        private ImageButton btnDownload;
        private final View viewProgress, viewAntiProgress;

        public AudioAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            audioTitle = itemView.findViewById(R.id.audio_title);
            btnDownload = itemView.findViewById(R.id.download_btn);
            viewProgress = itemView.findViewById(R.id.song_progress_view);
            viewAntiProgress = itemView.findViewById(R.id.song_anti_progress_view);

            btnDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onSongItemDownloadClick(getAdapterPosition());
                    }
                }
            });

            itemView.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onItemClick(getAdapterPosition());
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
        void onSongItemDownloadClick(int position);
    }

    /**
     * Filtering always reads the snapshot, so both narrowing and widening a query work from the
     * full set; performFiltering runs on a worker thread and publishResults on the main thread.
     */
    private final Filter playlistFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<JcAudio> filteredList = new ArrayList<>();

            // A null or empty query restores every snapshot item in its original order.
            if (charSequence == null || charSequence.length() == 0) {
                filteredList.addAll(jcAudioListFull);
            } else {
                // Both sides are lower-cased and the query trimmed, so "  Rock " matches any title
                // containing "rock" in any case.
                String filterPattern = charSequence.toString().toLowerCase().trim();

                for (JcAudio audio: jcAudioListFull) {
                    // A null title throws NullPointerException here rather than being skipped.
                    if (Objects.requireNonNull(audio.getTitle()).toLowerCase().contains(filterPattern)) {
                        filteredList.add(audio);
                    }
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The list is cleared and refilled in place because the field is final and shared with
            // the caller.
            jcAudioList.clear();
            jcAudioList.addAll((List<JcAudio>) results.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter() {
        return playlistFilter;
    }

    /**
     * Ids equal shown positions, so an item's id changes whenever filtering moves it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
